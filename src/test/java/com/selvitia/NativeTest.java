/*
 * Tests drive Native through engine state that is static and shared between calls. A language is
 * set, ARGB pixels are recognized, and then each line's text, type and rectangle are read back.
 * card() renders known text so that the expected results are exact. Closing the engine empties the
 * results, so tests that recognize set their language first.
 */
package com.selvitia;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class NativeTest {
	final static String[] LINES = { "Anna Berg", "Tel: 555 0123", "anna@berg.se", "www.berg.se" };
	final static int WIDTH = 600, HEIGHT = 300;

	/** A card with LINES drawn top to bottom, as ARGB pixels. */
	static int[] card() {
		BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, WIDTH, HEIGHT);
		g.setColor(Color.BLACK);
		g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 32));
		// The baselines fall at y = 60, 120, 180 and 240, all inside HEIGHT 300, starting 40 px
		// from the left.
		for (int i = 0; i < LINES.length; i++)
			g.drawString(LINES[i], 40, 60 + 60 * i);
		// With scansize WIDTH this returns 600 × 300 = 180000 ints, row by row.
		return image.getRGB(0, 0, WIDTH, HEIGHT, null, 0, WIDTH);
	}

	@Test
	void recognizesEachLineOfACard() {
		assertEquals(0, Native.setBcrLanguage(Native.TIANRUI_LANGUAGE_ENGLISH));
		assertEquals(LINES.length, Native.recognizeImage(card(), WIDTH, HEIGHT));
		assertArrayEquals(LINES, Native.getWholeTextLineResult());
		assertArrayEquals(new int[] { Native.TIANRUI_CARD_NAME, Native.TIANRUI_CARD_WORKTEL, Native.TIANRUI_CARD_EMAIL,
				Native.TIANRUI_CARD_WEBSITE }, Native.getWholeTextLineType());
		// Each line has four ints: left, top, right, bottom.
		int[] rect = Native.getWholeTextLineRect();
		assertEquals(4 * LINES.length, rect.length);
		for (int i = 0; i < rect.length; i += 4) {
			assertTrue(0 <= rect[i] && rect[i] < rect[i + 2] && rect[i + 2] <= WIDTH, "left and right of line " + i / 4);
			assertTrue(0 <= rect[i + 1] && rect[i + 1] < rect[i + 3] && rect[i + 3] <= HEIGHT, "top and bottom of line " + i / 4);
			// rect[i - 1] is the bottom of the line before, so the lines must come back top to
			// bottom in drawing order.
			assertTrue(i == 0 || rect[i - 1] <= rect[i + 1], "line " + i / 4 + " below the one before");
		}
	}

	@Test
	void refusesALanguageWithoutAModel() {
		assertEquals(-1, Native.setBcrLanguage(Native.TIANRUI_LANGUAGE_FIJIAN));
		// The id one past the last language constant is also refused.
		assertEquals(-1, Native.setBcrLanguage(Native.TIANRUI_LANGUAGE_ZULU + 1));
		assertEquals(-1, Native.setBcrLanguage(Native.TIANRUI_LANGUAGE_QUECHUA), "tesseract-ocr-que is not installed");
	}

	@Test
	void refusesEveryLicenceKey() {
		assertEquals(-1, Native.openBcrEngine("any key"));
	}

	@Test
	void refusesToRecognizeTooFewPixelsOrAfterClose() {
		assertEquals(0, Native.setBcrLanguage(Native.TIANRUI_LANGUAGE_ENGLISH));
		// WIDTH ints make only one row of the 600 × 300 image, which is too few pixels.
		assertEquals(-1, Native.recognizeImage(new int[WIDTH], WIDTH, HEIGHT));
		assertTrue(Native.recognizeImage(card(), WIDTH, HEIGHT) > 0);
		// After this, results are empty and recognition returns -1.
		assertEquals(0, Native.closeBcrEngine());
		assertEquals(0, Native.getWholeTextLineResult().length);
		assertEquals(-1, Native.recognizeImage(card(), WIDTH, HEIGHT));
	}
}
