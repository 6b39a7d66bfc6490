/* 替身：游戏原生库 libcocos2dcpp.so，只把收到的金币和魔石经 System.out 打印出来 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_lorvidor_IapGamePayInterface_call(JNIEnv *env, jclass cls, jint coin, jint stone)
{
	char text[64];
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system, (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
	snprintf(text, sizeof(text), "cocos2dcpp: coin=%d stone=%d", coin, stone);
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, text));
}
