/*
 * Stand-in for the maker's SelviTia business-card recognition engine, which can't be had:
 * the JNI functions of com.selvitia.Native, handing the recognition itself to Tesseract.
 * It holds no licence key: openBcrEngine refuses every key.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <tesseract/capi.h>

/* Tesseract's language of each TIANRUI_LANGUAGE_* id; NULL where it has no model. */
static const char *LANGUAGES[] = {NULL, "chi_sim+eng", "chi_sim", "jpn", "kor", "rus", "eng", "fra", "deu", "ita", "por",
	"spa", "afr", "sqi", "aze", "eus", "bos", "bul", "cat", "ceb", "hrv",
	"ces", "dan", "nld", "est", NULL, "fin", "glg", NULL, NULL, "hun",
	"isl", "ind", "gle", NULL, NULL, "kaz", "kir", "lat", "lav", "lit",
	"ltz", "msa", "mlt", "mri", "mkd", "mon", "nor", "pol", "que", "ron",
	NULL, "srp_latn", "srp", "slv", NULL, "swa", "swe", "slk", "fil", "tgk",
	"tat", "tur", NULL, "uzb", "uzb_cyrl", "ukr", "cym", NULL, NULL, NULL};

/* A line takes the TIANRUI_CARD_* type of the first of these words that it contains. */
static const struct { const char *word; int type; } WORDS[] = {
	{"@", 11}, {"www", 10}, {"http", 10}, {"fax", 9}, {"传真", 9}, {"mob", 6}, {"手机", 6}, {"home", 7},
	{"tel", 8}, {"phone", 8}, {"电话", 8}, {"qq", 14}, {"icq", 15}, {"msn", 16},
	{"ltd", 5}, {"inc", 5}, {"公司", 5}, {"manager", 4}, {"director", 4}, {"经理", 4},
	{"road", 12}, {"street", 12}, {"地址", 12}};

static TessBaseAPI *api;
static int loaded, count;
static char **texts;
static int *rects, *types;

static void freeResults(void) {
	for (int i = 0; i < count; i++)
		TessDeleteText(texts[i]);
	free(texts);
	free(rects);
	free(types);
	texts = NULL;
	rects = types = NULL;
	count = 0;
}

/* The first line with no word of the table is the NAME, the others NOTEs. */
static int typeOf(const char *text, int *named) {
	for (size_t i = 0; i < sizeof WORDS / sizeof *WORDS; i++)
		if (strcasestr(text, WORDS[i].word))
			return WORDS[i].type;
	return (*named)++ ? 40 : 0;
}

static jintArray ints(JNIEnv *env, const int *values, int length) {
	jintArray result = (*env)->NewIntArray(env, length);
	(*env)->SetIntArrayRegion(env, result, 0, length, values);
	return result;
}

JNIEXPORT jint JNICALL Java_com_selvitia_Native_openBcrEngine(JNIEnv *env, jclass cls, jstring key) {
	return -1;
}

JNIEXPORT jint JNICALL Java_com_selvitia_Native_setBcrLanguage(JNIEnv *env, jclass cls, jint language) {
	if (language < 0 || language >= (jint) (sizeof LANGUAGES / sizeof *LANGUAGES) || !LANGUAGES[language])
		return -1;
	if (!api)
		api = TessBaseAPICreate();
	loaded = TessBaseAPIInit3(api, NULL, LANGUAGES[language]) == 0;
	return loaded ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_selvitia_Native_recognizeImage(JNIEnv *env, jclass cls, jintArray data, jint width, jint height) {
	if (!loaded || (*env)->GetArrayLength(env, data) < width * height)
		return -1;
	jint *argb = (*env)->GetIntArrayElements(env, data, NULL);
	unsigned char *grey = malloc((size_t) width * height);
	for (int i = 0; i < width * height; i++)
		grey[i] = (((argb[i] >> 16) & 255) * 299 + ((argb[i] >> 8) & 255) * 587 + (argb[i] & 255) * 114) / 1000;
	(*env)->ReleaseIntArrayElements(env, data, argb, JNI_ABORT);
	TessBaseAPISetImage(api, grey, width, height, 1, width);
	int failed = TessBaseAPIRecognize(api, NULL);
	free(grey);
	freeResults();
	if (failed)
		return -1;
	TessResultIterator *line = TessBaseAPIGetIterator(api);
	int named = 0;
	if (line)
		do {
			char *text = TessResultIteratorGetUTF8Text(line, RIL_TEXTLINE);
			if (!text)
				continue;
			text[strcspn(text, "\n")] = 0;
			texts = realloc(texts, (count + 1) * sizeof *texts);
			rects = realloc(rects, (count + 1) * 4 * sizeof *rects);
			types = realloc(types, (count + 1) * sizeof *types);
			int *rect = rects + 4 * count;
			TessPageIteratorBoundingBox(TessResultIteratorGetPageIterator(line), RIL_TEXTLINE, rect, rect + 1, rect + 2, rect + 3);
			texts[count] = text;
			types[count++] = typeOf(text, &named);
		} while (TessResultIteratorNext(line, RIL_TEXTLINE));
	TessResultIteratorDelete(line);
	return count;
}

JNIEXPORT jobjectArray JNICALL Java_com_selvitia_Native_getWholeTextLineResult(JNIEnv *env, jclass cls) {
	jobjectArray result = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/String"), NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement(env, result, i, (*env)->NewStringUTF(env, texts[i]));
	return result;
}

JNIEXPORT jintArray JNICALL Java_com_selvitia_Native_getWholeTextLineRect(JNIEnv *env, jclass cls) {
	return ints(env, rects, 4 * count);
}

JNIEXPORT jintArray JNICALL Java_com_selvitia_Native_getWholeTextLineType(JNIEnv *env, jclass cls) {
	return ints(env, types, count);
}

JNIEXPORT jint JNICALL Java_com_selvitia_Native_closeBcrEngine(JNIEnv *env, jclass cls) {
	freeResults();
	TessBaseAPIDelete(api);
	api = NULL;
	loaded = 0;
	return 0;
}
