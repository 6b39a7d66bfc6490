/*
 * Starts billing through the PayManager kept in IapGamePayInterface, using the game activity from
 * MelonParams and a listener that only logs the init result.
 */
package com.lorvidor;

import android.util.Log;

import com.lorvidor.billing.PayManager;
import com.lorvidor.billing.PurchaseListener;

import java.util.HashMap;

public class MelonIAPInterface {
	// 启动支付
	public static void start() {
		// IapGamePayInterface.init() must have run first, otherwise purchase is still null here.
		IapGamePayInterface.purchase.init(MelonParams.mContext, new PurchaseListener() {
			@Override
			public void onInitFinish(String code) {
				// DevilGateTest expects this to be the first billing log line, reading 计费初始化成功 on
				// success.
				Log.i(PayManager.logTag, "计费初始化" + PayManager.describeResult(code));
			}

			@Override
			public void onBillingFinish(String code, HashMap executeResult) {
			}

			@Override
			public void onUnsubscribeFinish(String code) {
			}

			@Override
			public void onQueryFinish(String code, HashMap queryResult) {
			}

			@Override
			public void onAfterApply() {
			}

			@Override
			public void onAfterDownload() {
			}

			@Override
			public void onBeforeApply() {
			}

			@Override
			public void onBeforeDownload() {
			}
		});
	}
}
