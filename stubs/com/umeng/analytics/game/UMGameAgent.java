// 替身：统计SDK。没有服务器，在线参数取自设备上保存的 SharedPreferences("umeng_online_config")
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

public class UMGameAgent {
	public static final String ONLINE_CONFIG = "umeng_online_config";
	private static final String TAG = "UMGameAgent";

	public static void init(Context context) {
		Log.i(TAG, "init");
	}

	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "updateOnlineConfig: 无服务器，沿用本地参数");
	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener listener) {
	}

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(ONLINE_CONFIG, Context.MODE_PRIVATE).getString(key, null);
	}

	/**
	 * Only logs here, unlike Umeng's agent, which ends the analytics session it records.
	 */
	public static void onPause(Context context) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume");
	}
}
