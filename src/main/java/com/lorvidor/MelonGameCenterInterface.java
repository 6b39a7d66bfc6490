/*
 * Lazily created singleton whose lifecycle and result hooks all have empty bodies, so callers may
 * invoke them in any order.
 */
package com.lorvidor;

import android.content.Intent;

// 游戏中心的接入点：首版代码只有这些调用，没有具体的游戏中心
public class MelonGameCenterInterface {
	private static MelonGameCenterInterface instance = null;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static MelonGameCenterInterface getInstance() {
		if (instance == null) {
			instance = new MelonGameCenterInterface();
		}
		return instance;
	}

	public void start() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
