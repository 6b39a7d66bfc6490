/*
 * Holds the PayManager that init() fills and the native call that hands a pack's rewards to the
 * game.
 */
package com.lorvidor;

import com.lorvidor.billing.PayManager;

public class IapGamePayInterface {
	public static PayManager purchase;

	// 计费初始
	public static void init() {
		purchase = PayManager.getInstance();
	}

	// 把礼包的金币和魔石交给游戏（游戏原生库 cocos2dcpp 实现）
	public static native void call(int coin, int stone);
}
