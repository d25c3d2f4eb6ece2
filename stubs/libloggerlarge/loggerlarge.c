/*
 * Stand-in for libloggerlarge, the native library that SplashActivity loads. The real one hides
 * strings of the app's maker; this one holds none and answers empty strings.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_alrevex_mifa2_ui_xray_SplashActivity_getSDKAds(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_alrevex_mifa2_ui_xray_SplashActivity_logMessage(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}
