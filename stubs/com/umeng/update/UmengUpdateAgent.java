// 替身：更新检测。没有服务器，检测不到更新
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	/**
	 * These setters drop their argument; Umeng's store it.
	 */
	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateCheckConfig(boolean check) {
	}

	public static void setDeltaUpdate(boolean delta) {
	}

	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "没有更新");
	}
}
