// 替身：计费SDK界面的短文字，取自 PurchaseCode_ 的文字表
package mm.purchasesdk.core.ui;

import mm.purchasesdk.core.PurchaseCode_;

public class PurchaseSkin_ {
	public static String jdMethod_short(String code) {
		return PurchaseCode_.getDescription(code);
	}
}
