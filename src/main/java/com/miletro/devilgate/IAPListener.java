/*
 * Turns billing callbacks into IAPHandler messages so that UI work runs on the handler's thread.
 * Only init and billing results are sent; the other callbacks do nothing. A bill message carries 0
 * or 1 in arg1 for success or failure, a product index in arg2 and the toast text in obj.
 */
package com.miletro.devilgate;

import android.os.Message;

import com.lorvidor.billing.PayManager;
import com.lorvidor.billing.PurchaseListener;

import java.util.HashMap;

public class IAPListener implements PurchaseListener {
	private IAPHandler iapHandler;

	public IAPListener(IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	/*
	 * 初始化回调结果
	 */
	@Override
	public void onInitFinish(String initResult) {
		Message m = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		// IAPHandler does not read obj for INIT_FINISH; it only closes the dialog.
		m.obj = PayManager.describeResult(initResult);
		m.sendToTarget();
	}

	@Override
	public void onQueryFinish(String queryResult, HashMap data) {
	}

	@Override
	public void onUnsubscribeFinish(String unSubscribeResult) {
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onBillingFinish(String billResult, HashMap data) {
		String infoStr = "计费成功";

		int success = -1;
		
		Message m = iapHandler.obtainMessage(IAPHandler.BILL_FINISH);
		// Stays -1 when payment failed or the pay code matches none of the three checked below.
		m.arg2 = -1;
		
		// Only these three result codes count as success. Any other code sets arg1 to 1 and
		// replaces the text with PayManager's description.
		if (!("1030000".equalsIgnoreCase(billResult))
				&& !("1020000".equalsIgnoreCase(billResult))
				&& !("1090003".equalsIgnoreCase(billResult))) {
			success = 1;
			infoStr = PayManager.describeResult(billResult);
		} else {
			success = 0;
			
			if (data != null) {
				String orderid = (String) data.get("OrderId");
				if (orderid != null && orderid.trim().length() != 0) {
					infoStr += "\n流水号:" + orderid;// 系统订单号
				}

				String PayCode = (String) data.get("Paycode");
				if (PayCode != null && PayCode.trim().length() != 0) {
					infoStr += "\n商品ID:" + PayCode;// 商品ID
				}

				String TradeID = (String) data.get("TradeID");
				if (TradeID != null && TradeID.trim().length() != 0) {
					infoStr += "\n交易ID:" + TradeID;// 交易ID
				}
				
				// Maps the pay code to the index nextHandle receives: ...01 gives 0
				// (ActiveActivity), ...09 gives 1 and ...10 gives 2 (PkgActivity's two bundles).
				if("30000919034601".equalsIgnoreCase(PayCode)){
					m.arg2 = 0;
				}else if("30000919034609".equalsIgnoreCase(PayCode)){
					m.arg2 = 1;
				}else if("30000919034610".equalsIgnoreCase(PayCode)){
					m.arg2 = 2;
				}
				
			}
		}
		
		m.arg1 = success;
		m.obj = infoStr;
		m.sendToTarget();
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onAfterDownload() {
	}

}
