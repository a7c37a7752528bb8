/*
 * Declares the integer codes for card field types and recognition languages, together with the
 * static native entry points of a business-card recognition engine. Code outside this class opens
 * the engine with a key, picks a language, passes an image as an int array with its width and
 * height, reads the per-line text, rectangle and type arrays, and closes the engine. The Java side
 * keeps no state of its own, so whatever links one call to the next lives inside the native
 * library loaded by the static initializer.
 */
package com.selvitia;

/**
 * The class is final and every member is static, so it is used only through the class name. The
 * codes are plain ints rather than an enum. Card codes have gaps: 17 to 23 and 25 to 39 have no
 * constant here, since the department code is 24 and the note code is 40. Language codes run
 * without gaps from 1 to 70. Both sets share the same int range, so 24 is both the department
 * field and Estonian, and the compiler cannot catch a card code passed where a language code
 * belongs.
 */
public final class Native {
	/**
	 * Name
	 */
	public final static int TIANRUI_CARD_NAME = 0;
	/**
	 * First name
	 */
	public final static int TIANRUI_CARD_FIRST_NAME = 1;
	/**
	 * LastName
	 */
	public final static int TIANRUI_CARD_LAST_NAME = 2;
	/**
	 * CJK Second Name
	 */
	public final static int TIANRUI_CARD_CJK_SECOND_NAME = 3;
	/**
	 * Job Title
	 */
	public final static int TIANRUI_CARD_JOBTITLE = 4;
	/**
	 * Company
	 */
	public final static int TIANRUI_CARD_COMPANY_NAME = 5;
	/**
	 * Mobile
	 */
	public final static int TIANRUI_CARD_MOBILE = 6;
	/**
	 * Home Telephone
	 */
	public final static int TIANRUI_CARD_HOMETEL = 7;
	/**
	 * Work Telephone
	 */
	public final static int TIANRUI_CARD_WORKTEL = 8;
	/**
	 * FAX
	 */
	public final static int TIANRUI_CARD_FAX = 9;
	/**
	 * WebSite
	 */
	public final static int TIANRUI_CARD_WEBSITE = 10;
	/**
	 * EMail
	 */
	public final static int TIANRUI_CARD_EMAIL = 11;
	/**
	 * Address
	 */
	public final static int TIANRUI_CARD_ADDRESS = 12;
	/**
	 * Postcode
	 */
	public final static int TIANRUI_CARD_POSTCODE = 13;
	/**
	 * QQ
	 */
	public final static int TIANRUI_CARD_QQ = 14;
	/**
	 * ICQ
	 */
	public final static int TIANRUI_CARD_ICQ = 15;
	/**
	 * MSN
	 */
	public final static int TIANRUI_CARD_MSN = 16;
	/**
	 * Department
	 */
	public final static int TIANRUI_CARD_DEPT = 24;
	/**
	 * Note
	 */
	public final static int TIANRUI_CARD_NOTE = 40;

	/*
	 * Language Type
	 */
	/**
	 * Chinese mixed
	 */
	public final static int TIANRUI_LANGUAGE_CHINESE_MIXED = 1;
	/**
	 * Chinese Simplified
	 */
	public final static int TIANRUI_LANGUAGE_CHINESE_SIMPLIFIED = 2;
	/**
	 * Japanese
	 */
	public final static int TIANRUI_LANGUAGE_JAPANESE = 3;
	/**
	 * Korean
	 */
	public final static int TIANRUI_LANGUAGE_KOREAN = 4;
	/**
	 * Russian
	 */
	public final static int TIANRUI_LANGUAGE_RUSSIAN = 5;
	/**
	 * English
	 */
	public final static int TIANRUI_LANGUAGE_ENGLISH = 6;
	/**
	 * French
	 */
	public final static int TIANRUI_LANGUAGE_FRENCH = 7;
	/**
	 * German
	 */
	public final static int TIANRUI_LANGUAGE_GERMAN = 8;
	/**
	 * Italian
	 */
	public final static int TIANRUI_LANGUAGE_ITALIAN = 9;
	/**
	 * Portuguese
	 */
	public final static int TIANRUI_LANGUAGE_PORTUGUESE = 10;
	/**
	 * Spanish
	 */
	public final static int TIANRUI_LANGUAGE_SPANISH = 11;
	/**
	 * Afrikaans
	 */
	public final static int TIANRUI_LANGUAGE_AFRIKAANS = 12;
	/**
	 * Albanian
	 */
	public final static int TIANRUI_LANGUAGE_ALBANIAN = 13;
	/**
	 * Azerbaijani
	 */
	public final static int TIANRUI_LANGUAGE_AZERBAIJANI = 14;
	/**
	 * Basque
	 */
	public final static int TIANRUI_LANGUAGE_BASQUE = 15;
	/**
	 * Bosnian
	 */
	public final static int TIANRUI_LANGUAGE_BOSNIAN = 16;
	/**
	 * Bulgarian
	 */
	public final static int TIANRUI_LANGUAGE_BULGARIAN = 17;
	/**
	 * Catalan
	 */
	public final static int TIANRUI_LANGUAGE_CATALAN = 18;
	/**
	 * Cebuano
	 */
	public final static int TIANRUI_LANGUAGE_CEBUANO = 19;
	/**
	 * Croatian
	 */
	public final static int TIANRUI_LANGUAGE_CROATIAN = 20;
	/**
	 * Czech
	 */
	public final static int TIANRUI_LANGUAGE_CZECH = 21;
	/**
	 * Danish
	 */
	public final static int TIANRUI_LANGUAGE_DANISH = 22;
	/**
	 * Dutch
	 */
	public final static int TIANRUI_LANGUAGE_DUTCH = 23;
	/**
	 * Estonian
	 */
	public final static int TIANRUI_LANGUAGE_ESTONIAN = 24;
	/**
	 * Fijian
	 */
	public final static int TIANRUI_LANGUAGE_FIJIAN = 25;
	/**
	 * Finnish
	 */
	public final static int TIANRUI_LANGUAGE_FINNISH = 26;
	/**
	 * Galician
	 */
	public final static int TIANRUI_LANGUAGE_GALICIAN = 27;
	/**
	 * Ganda
	 */
	public final static int TIANRUI_LANGUAGE_GANDA = 28;
	/**
	 * Guarani
	 */
	public final static int TIANRUI_LANGUAGE_GUARANI = 29;
	/**
	 * Hungarian
	 */
	public final static int TIANRUI_LANGUAGE_HUNGARIAN = 30;
	/**
	 * Icelandic
	 */
	public final static int TIANRUI_LANGUAGE_ICELANDIC = 31;
	/**
	 * Indonesian
	 */
	public final static int TIANRUI_LANGUAGE_INDONESIAN = 32;
	/**
	 * Irish
	 */
	public final static int TIANRUI_LANGUAGE_IRISH = 33;
	/**
	 * Jingpo
	 */
	public final static int TIANRUI_LANGUAGE_JINGPO = 34;
	/**
	 * Kasub
	 */
	public final static int TIANRUI_LANGUAGE_KASUB = 35;
	/**
	 * Kazakh
	 */
	public final static int TIANRUI_LANGUAGE_KAZAKH = 36;
	/**
	 * Kirghiz
	 */
	public final static int TIANRUI_LANGUAGE_KIRGHIZ = 37;
	/**
	 * Lingua Latina
	 */
	public final static int TIANRUI_LANGUAGE_LINGUA_LATINA = 38;
	/**
	 * Latvian
	 */
	public final static int TIANRUI_LANGUAGE_LATVIAN = 39;
	/**
	 * Lithuanian
	 */
	public final static int TIANRUI_LANGUAGE_LITHUANIAN = 40;
	/**
	 * Luxembourgian
	 */
	public final static int TIANRUI_LANGUAGE_LUXEMBOURGIAN = 41;
	/**
	 * Malay
	 */
	public final static int TIANRUI_LANGUAGE_MALAY = 42;
	/**
	 * Maltese
	 */
	public final static int TIANRUI_LANGUAGE_MALTESE = 43;
	/**
	 * Maori
	 */
	public final static int TIANRUI_LANGUAGE_MAORI = 44;
	/**
	 * Macedonian
	 */
	public final static int TIANRUI_LANGUAGE_MACEDONIAN = 45;
	/**
	 * Mongolian
	 */
	public final static int TIANRUI_LANGUAGE_MONGOLIAN = 46;
	/**
	 * Norwegian
	 */
	public final static int TIANRUI_LANGUAGE_NORWEGIAN = 47;
	/**
	 * Polish
	 */
	public final static int TIANRUI_LANGUAGE_POLISH = 48;
	/**
	 * Quechua
	 */
	public final static int TIANRUI_LANGUAGE_QUECHUA = 49;
	/**
	 * Romanian
	 */
	public final static int TIANRUI_LANGUAGE_ROMANIAN = 50;
	/**
	 * Rwanda
	 */
	public final static int TIANRUI_LANGUAGE_RWANDA = 51;
	/**
	 * Serbian Latina
	 */
	public final static int TIANRUI_LANGUAGE_SERBIAN_LATINA = 52;
	/**
	 * Serbian Cyril
	 */
	public final static int TIANRUI_LANGUAGE_SERBIAN_CYRIL = 53;
	/**
	 * Slovenian
	 */
	public final static int TIANRUI_LANGUAGE_SLOVENIAN = 54;
	/**
	 * Somali
	 */
	public final static int TIANRUI_LANGUAGE_SOMALI = 55;
	/**
	 * Swahili
	 */
	public final static int TIANRUI_LANGUAGE_SWAHILI = 56;
	/**
	 * Swedish
	 */
	public final static int TIANRUI_LANGUAGE_SWEDISH = 57;
	/**
	 * Slovak
	 */
	public final static int TIANRUI_LANGUAGE_SLOVAK = 58;
	/**
	 * Tagalog
	 */
	public final static int TIANRUI_LANGUAGE_TAGALOG = 59;
	/**
	 * Tajik
	 */
	public final static int TIANRUI_LANGUAGE_TAJIK = 60;
	/**
	 * Tatar
	 */
	public final static int TIANRUI_LANGUAGE_TATAR = 61;
	/**
	 * Turkish
	 */
	public final static int TIANRUI_LANGUAGE_TURKISH = 62;
	/**
	 * Turkmen Latina
	 */
	public final static int TIANRUI_LANGUAGE_TURKMEN_LATINA = 63;
	/**
	 * Uzbek Latina
	 */
	public final static int TIANRUI_LANGUAGE_UZBEK_LATINA = 64;
	/**
	 * Uzbek Cyril
	 */
	public final static int TIANRUI_LANGUAGE_UZBEK_CYRIL = 65;
	/**
	 * Ukrainian
	 */
	public final static int TIANRUI_LANGUAGE_UKRAINIAN = 66;
	/**
	 * Welsh
	 */
	public final static int TIANRUI_LANGUAGE_WELSH = 67;
	/**
	 * Xhosa
	 */
	public final static int TIANRUI_LANGUAGE_XHOSA = 68;
	/**
	 * Zhuang
	 */
	public final static int TIANRUI_LANGUAGE_ZHUANG = 69;
	/**
	 * Zulu
	 */
	public final static int TIANRUI_LANGUAGE_ZULU = 70;

	/**
	 * The key string is handed unchanged to native code. The int result comes straight back from
	 * the library, and its meaning is defined there, so callers must check it against the engine's
	 * own codes.
	 */
	public native static int openBcrEngine(String key);

	/**
	 * Expects one of the language codes above, from 1 to 70. The Java side does no range check, so
	 * any other int, including a card code, reaches native code as it is.
	 */
	public native static int setBcrLanguage(int language);

	/**
	 * The pixel array and its dimensions travel as separate arguments, and nothing here checks
	 * that the array length agrees with width and height. Keeping them consistent is the caller's
	 * job. The getters below read what this call produced, so they must be called after it
	 * returns.
	 */
	public native static int recognizeImage(int[] data, int width, int height);

	/**
	 * Takes no handle and no arguments, so from Java there is only one engine per process. Closing
	 * it ends the state shared by all the other native calls in this class.
	 */
	public native static int closeBcrEngine();

	/**
	 * Text of each recognized line from the last recognizeImage call.
	 */
	public native static String[] getWholeTextLineResult();

	/**
	 * Bounding rectangles of the recognized lines.
	 */
	public native static int[] getWholeTextLineRect();

	/**
	 * Card field type (TIANRUI_CARD_*) of each recognized line.
	 */
	public native static int[] getWholeTextLineType();

	static {

		// This runs once, during class initialization, before any native method here can be
		// called. If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and
		// initialization fails, and any later use of this class that needs initialization throws
		// NoClassDefFoundError. Reading the int constants from other classes does not trigger this
		// load, because compile-time constants are inlined at the place where they are used.
		System.loadLibrary("SelviTia");

	}

}
