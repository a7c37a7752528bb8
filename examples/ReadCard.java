import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import com.selvitia.Native;

/**
 * Reads a business card: prints each recognized line as TYPE [left,top,right,bottom] text.
 * Usage: java -Djava.library.path=target -cp target/classes examples/ReadCard.java CARD.png [LANGUAGE_ID]
 */
public class ReadCard {
	public static void main(String[] args) throws Exception {
		BufferedImage card = ImageIO.read(new File(args[0]));
		int width = card.getWidth(), height = card.getHeight();
		// Row-major ARGB; pixel (x, y) sits at y * width + x.
		int[] argb = card.getRGB(0, 0, width, height, null, 0, width);
		// A real engine is first opened with its maker's licence key, Native.openBcrEngine(key), which the stand-in refuses.
		int language = args.length > 1 ? Integer.parseInt(args[1]) : Native.TIANRUI_LANGUAGE_ENGLISH;
		int code = Native.setBcrLanguage(language);
		// A failed language setting skips recognition, and its negative code is reported like a
		// failed recognition.
		int lines = code < 0 ? code : Native.recognizeImage(argb, width, height);
		if (lines < 0) {
			System.err.println("error " + lines);
			System.exit(1);
		}
		String[] text = Native.getWholeTextLineResult();
		int[] rect = Native.getWholeTextLineRect();
		int[] type = Native.getWholeTextLineType();
		for (int i = 0; i < lines; i++)
			System.out.printf("%d [%d,%d,%d,%d] %s%n", type[i], rect[4 * i], rect[4 * i + 1], rect[4 * i + 2], rect[4 * i + 3], text[i]);
		Native.closeBcrEngine();
	}
}
