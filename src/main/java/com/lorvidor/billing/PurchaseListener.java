/*
 * Callback contract for billing: init, purchase, unsubscribe and query each report a code string,
 * and purchase and query also pass a HashMap. The interface also defines string key constants and
 * four argument-free apply and download hooks.
 */
package com.lorvidor.billing;

import java.util.HashMap;

public interface PurchaseListener {
	/** 初始化回调 */
	void onInitFinish(String code);
	
	/** 购买回调 */
	void onBillingFinish(String code, HashMap executeResult);
	
	/** 退订回调 */
	void onUnsubscribeFinish(String code);
	
	/** 查询回调 */
	void onQueryFinish(String code, HashMap queryResult);
	
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	// 购买的交易ID
	public static final String TRADE_ID = "TradeID";

	// 计费代码
	public static final String PAY_CODE = "Paycode";

	// 订单ID
	public static final String ORDER_ID = "OrderId";

	// 下行类型
	public static final String ORDER_TYPE = "OrderType";

	// 剩余有效期
	public static final String LEFT_DAY = "LeftDay";
}
