/*
 * Both hooks have empty bodies, so lifecycle calls reaching them change nothing.
 */
package com.lorvidor;

// 广告的接入点：首版代码只有这些调用，没有具体的广告
public class MelonAdInterface {
	public static void onPause() {
	}

	public static void onResume() {
	}
}
