// 替身：计费SDK的返回码文字表，由 addReason 填入
package mm.purchasesdk.core;

import java.util.HashMap;

public class PurchaseCode_ {
	static HashMap<String, String> texts = new HashMap<String, String>();

	public static void addReason(String code, String msg) {
		texts.put(code, msg);
	}

	public static String getReason(String code) {
		return texts.get(code);
	}

	public static String getReasonMsg(String reason) {
		return texts.get(reason);
	}

	public static String getDescription(String code) {
		return texts.get(code);
	}
}
