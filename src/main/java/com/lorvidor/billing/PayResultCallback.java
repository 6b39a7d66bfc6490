/*
 * Turns the SDK's success or failure callback into a purchase code. It reports that code with the
 * trade ID and pay code to PayManager, then passes the same code and a map of both IDs to the
 * listener.
 */
package com.lorvidor.billing;

import com.snowfish.cn.ganga.offline.helper.SFPayResultListener;

import java.util.HashMap;

// 计费SDK的支付回调：把结果连同计费代码和交易ID交给 PurchaseListener
public class PayResultCallback implements SFPayResultListener {
	/**
	 * All four fields are set once by the constructor, so one callback serves exactly one payment.
	 */
	private PayManager manager;
	private PurchaseListener listener;
	private String payCode;
	private String tradeId;

	public PayResultCallback(PayManager manager, PurchaseListener listener, String payCode, String tradeId) {
		this.manager = manager;
		this.listener = listener;
		this.payCode = payCode;
		this.tradeId = tradeId;
	}

	@Override
	public void onSuccess() {
		report(PurchaseCodes.CODE_1030000);
	}

	@Override
	public void onFailed() {
		report(PurchaseCodes.CODE_1030001);
	}

	private void report(String code) {
		// PayManager is told before the listener runs; parseInt throws NumberFormatException if a
		// code is not a decimal string.
		manager.onStatusCode(tradeId, payCode, Integer.parseInt(code));
		// The map carries only the pay code and trade ID under PurchaseListener's keys.
		HashMap<String, String> data = new HashMap<String, String>();
		data.put(PurchaseListener.PAY_CODE, payCode);
		data.put(PurchaseListener.TRADE_ID, tradeId);
		listener.onBillingFinish(code, data);
	}
}
