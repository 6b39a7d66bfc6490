// 替身：计费SDK。没有计费服务，支付一律回答未付；只有测试自己的调用 setPaid(true) 才让它回答已付
package com.snowfish.cn.ganga.offline.helper;

import android.app.Activity;
import android.util.Log;

public class SFCommonSDKInterface {
	private static boolean paid = false;
	public static String lastIndex;

	public static void setPaid(boolean answer) {
		paid = answer;
	}

	public static void onInit(Activity activity) {
		Log.i("SFCommonSDKInterface", "init");
	}

	public static void pay(Activity activity, String index, SFPayResultListener listener) {
		lastIndex = index;
		if (paid) {
			listener.onSuccess();
		} else {
			listener.onFailed();
		}
	}
}
