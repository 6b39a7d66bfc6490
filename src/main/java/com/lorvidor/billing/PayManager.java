/*
 * Singleton in front of the Snowfish offline payment SDK. init hands the activity to the SDK and
 * then reports code "0" to the listener. Every pay overload funnels into payWithExtra, which turns
 * the last two digits of the pay code into an SDK index. It then starts the payment with a
 * PayResultCallback and returns a time-based trade id at once. describeResult turns a result code
 * into display text.
 */
package com.lorvidor.billing;

import android.app.Activity;
import android.content.Context;

import com.snowfish.cn.ganga.offline.helper.SFCommonSDKInterface;

public class PayManager {
	public static final String logTag = PayManager.class.getSimpleName();
	private static PayManager instance = null;
	public Context context;

	public static PayManager getInstance() {
		// Created on the first call and reused by later calls.
		if (instance == null) {
			instance = new PayManager();
		}

		return instance;
	}

	// ---------------------------------------------------------------------------
	// 初始化
	// ---------------------------------------------------------------------------
	public static String describeResult(String result) {
		// Only exactly "0" counts as success; null or any other text, such as "1", gives the
		// failure text.
		return "0".equals(result) ? "成功" : "失败";
	}

	public void init(Context context, PurchaseListener listener) {
		try {
			// The context must be an Activity. A ClassCastException or any SDK exception is caught
			// and printed, and in that case onInitFinish is not called.
			SFCommonSDKInterface.onInit((Activity) context);
			listener.onInitFinish("0");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onStatus(String tradeId, String status) {
	}

	public void onStatusCode(String tradeId, String paycode, int status) {
	}

	public void handleStatus(int status, int paycode) {
	}

	// ---------------------------------------------------------------------------
	// 支付
	// ---------------------------------------------------------------------------
	public String pay(final Context context, String payCode, final PurchaseListener listener) {
		// Defaults: caution message 1, no extra data and flag false.
		return payWithExtra(context, payCode, 1, null, false, listener);
	}

	public String pay(final Context context, String payCode, int cautionMessage, final PurchaseListener listener) {
		return payWithExtra(context, payCode, cautionMessage, null, false, listener);
	}

	public String payWithFlag(final Context context, final String payCode, final int cautionMsg, boolean flag, final PurchaseListener listener) {
		return payWithExtra(context, payCode, cautionMsg, null, flag, listener);
	}

	// 取计费代码末两位减一作为SDK的计费点序号
	public String payWithExtra(final Context context, final String payCode, final int cautionMsg, String extra, boolean flag, final PurchaseListener listener) {
		// Example: "ABC12" gives "12" and index 11, and "...01" gives index 0. A code shorter than
		// two characters throws StringIndexOutOfBoundsException, and a non-numeric tail throws
		// NumberFormatException; neither is caught.
		String pcode = payCode.substring(payCode.length() - 2, payCode.length());
		int paycode = Integer.parseInt(pcode) - 1;
		// Milliseconds since the epoch as decimal text, so two payments started in the same
		// millisecond get the same id.
		final String tradeId = System.currentTimeMillis()+"";
		SFCommonSDKInterface.pay((Activity)context, paycode+"", new PayResultCallback(this, listener, payCode, tradeId));
		// Returned right away; the outcome arrives later through the callback, which was given the
		// original payCode and this tradeId.
		return tradeId;

	}

	public String getChannelName(Context activity) {
		return "unknown";
	}

	public static String getCodeMessage(int code) {
		return "";
	}
}
