/*
 * native-lib: the app's own native code.
 *  - top.dorlatec.edgefix.Sign.getSign(keys[], values[]): request signature sent as the stSign
 *    header. Pairs are sorted by key (UTF-8 bytes), joined as "k1=v1&k2=v2&...", the app secret is
 *    appended, and the result is the lowercase hex MD5 of that text. A null value counts as "".
 *  - dorlatec.tech.athena.Crypto.nativeAesEncrypt/Decrypt: AES-128-CBC with PKCS#7 padding; the
 *    output is a random 16-byte IV followed by the cipher text.
 * The backend stand-in (stubs/backend/Signer.java) holds the same secret and key.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include "digest.h"

static const char APP_SECRET[] = "YOUR_APP_SECRET";
static const uint8_t AES_KEY[16] = {
    'd', 'o', 'r', 'l', 'a', 't', 'e', 'c', '-', 'a', 't', 'h', 'e', 'n', 'a', '1'
};

typedef struct {
    jbyteArray key_ref, value_ref;
    jbyte *key, *value;
    jsize key_len, value_len;
} pair;

/* String.getBytes("UTF-8"), so the bytes match what the server hashes; NULL stays NULL. */
static jbyteArray utf8_bytes(JNIEnv *env, jstring s) {
    if (s == NULL) return NULL;
    jclass cls = (*env)->GetObjectClass(env, s);
    jmethodID get_bytes = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    jstring charset = (*env)->NewStringUTF(env, "UTF-8");
    jbyteArray out = (jbyteArray) (*env)->CallObjectMethod(env, s, get_bytes, charset);
    (*env)->DeleteLocalRef(env, charset);
    (*env)->DeleteLocalRef(env, cls);
    return out;
}

static int compare_pairs(const void *a, const void *b) {
    const pair *x = a, *y = b;
    jsize n = x->key_len < y->key_len ? x->key_len : y->key_len;
    int c = memcmp(x->key, y->key, (size_t) n);
    return c != 0 ? c : (x->key_len > y->key_len) - (x->key_len < y->key_len);
}

JNIEXPORT jstring JNICALL
Java_top_dorlatec_edgefix_Sign_getSign(JNIEnv *env, jobject thiz, jobjectArray keys, jobjectArray values) {
    jsize count = keys == NULL ? 0 : (*env)->GetArrayLength(env, keys);
    if (values == NULL || (*env)->GetArrayLength(env, values) < count) count = 0;
    pair *pairs = calloc(count > 0 ? (size_t) count : 1, sizeof(pair));
    for (jsize i = 0; i < count; i++) {
        jstring k = (jstring) (*env)->GetObjectArrayElement(env, keys, i);
        jstring v = (jstring) (*env)->GetObjectArrayElement(env, values, i);
        pairs[i].key_ref = utf8_bytes(env, k);
        pairs[i].value_ref = utf8_bytes(env, v);
        if (pairs[i].key_ref != NULL) {
            pairs[i].key_len = (*env)->GetArrayLength(env, pairs[i].key_ref);
            pairs[i].key = (*env)->GetByteArrayElements(env, pairs[i].key_ref, NULL);
        }
        if (pairs[i].value_ref != NULL) {
            pairs[i].value_len = (*env)->GetArrayLength(env, pairs[i].value_ref);
            pairs[i].value = (*env)->GetByteArrayElements(env, pairs[i].value_ref, NULL);
        }
        if (k != NULL) (*env)->DeleteLocalRef(env, k);
        if (v != NULL) (*env)->DeleteLocalRef(env, v);
    }
    qsort(pairs, (size_t) count, sizeof(pair), compare_pairs);

    md5_ctx ctx;
    md5_init(&ctx);
    for (jsize i = 0; i < count; i++) {
        if (i > 0) md5_update(&ctx, "&", 1);
        md5_update(&ctx, pairs[i].key, (size_t) pairs[i].key_len);
        md5_update(&ctx, "=", 1);
        md5_update(&ctx, pairs[i].value, (size_t) pairs[i].value_len);
        if (pairs[i].key_ref != NULL)
            (*env)->ReleaseByteArrayElements(env, pairs[i].key_ref, pairs[i].key, JNI_ABORT);
        if (pairs[i].value_ref != NULL)
            (*env)->ReleaseByteArrayElements(env, pairs[i].value_ref, pairs[i].value, JNI_ABORT);
    }
    free(pairs);
    md5_update(&ctx, APP_SECRET, strlen(APP_SECRET));

    uint8_t digest[16];
    char hex[33];
    md5_final(&ctx, digest);
    for (int i = 0; i < 16; i++) sprintf(hex + 2 * i, "%02x", digest[i]);
    return (*env)->NewStringUTF(env, hex);
}

static void random_bytes(uint8_t *out, size_t len) {
    FILE *f = fopen("/dev/urandom", "rb");
    size_t got = f != NULL ? fread(out, 1, len, f) : 0;
    if (f != NULL) fclose(f);
    if (got < len) {
        srand((unsigned) time(NULL) ^ (unsigned) (size_t) out);
        for (size_t i = got; i < len; i++) out[i] = (uint8_t) rand();
    }
}

static jbyteArray throw_illegal(JNIEnv *env, const char *message) {
    jclass cls = (*env)->FindClass(env, "java/lang/IllegalArgumentException");
    if (cls != NULL) (*env)->ThrowNew(env, cls, message);
    return NULL;
}

JNIEXPORT jbyteArray JNICALL
Java_dorlatec_tech_athena_Crypto_00024Companion_nativeAesEncrypt(JNIEnv *env, jobject thiz, jbyteArray text) {
    if (text == NULL) return throw_illegal(env, "text is null");
    jsize len = (*env)->GetArrayLength(env, text);
    jsize padded = (len / 16 + 1) * 16;
    uint8_t *buf = malloc((size_t) padded + 16);
    random_bytes(buf, 16);
    (*env)->GetByteArrayRegion(env, text, 0, len, (jbyte *) (buf + 16));
    memset(buf + 16 + len, padded - len, (size_t) (padded - len));

    aes128_ctx aes;
    aes128_init(&aes, AES_KEY);
    for (jsize off = 16; off < padded + 16; off += 16) {
        for (int i = 0; i < 16; i++) buf[off + i] ^= buf[off - 16 + i];
        aes128_encrypt_block(&aes, buf + off);
    }
    jbyteArray out = (*env)->NewByteArray(env, padded + 16);
    (*env)->SetByteArrayRegion(env, out, 0, padded + 16, (const jbyte *) buf);
    free(buf);
    return out;
}

JNIEXPORT jbyteArray JNICALL
Java_dorlatec_tech_athena_Crypto_00024Companion_nativeAesDecrypt(JNIEnv *env, jobject thiz, jbyteArray text) {
    if (text == NULL) return throw_illegal(env, "text is null");
    jsize len = (*env)->GetArrayLength(env, text);
    if (len < 32 || len % 16 != 0) return throw_illegal(env, "bad cipher text length");
    uint8_t *buf = malloc((size_t) len);
    (*env)->GetByteArrayRegion(env, text, 0, len, (jbyte *) buf);

    aes128_ctx aes;
    aes128_init(&aes, AES_KEY);
    for (jsize off = len - 16; off >= 16; off -= 16) {
        aes128_decrypt_block(&aes, buf + off);
        for (int i = 0; i < 16; i++) buf[off + i] ^= buf[off - 16 + i];
    }
    int pad = buf[len - 1];
    int ok = pad >= 1 && pad <= 16;
    for (int i = 0; ok && i < pad; i++) ok = buf[len - 1 - i] == pad;
    if (!ok) {
        free(buf);
        return throw_illegal(env, "bad padding");
    }
    jsize plain = len - 16 - pad;
    jbyteArray out = (*env)->NewByteArray(env, plain);
    (*env)->SetByteArrayRegion(env, out, 0, plain, (const jbyte *) (buf + 16));
    free(buf);
    return out;
}
