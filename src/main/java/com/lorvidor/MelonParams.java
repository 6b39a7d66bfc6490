/*
 * Static slot for the game activity that the billing start reads; it stays null until assigned.
 */
package com.lorvidor;

import android.app.Activity;

public class MelonParams {
	// 游戏主界面，由 DevilGate 赋值
	public static Activity mContext;
}
