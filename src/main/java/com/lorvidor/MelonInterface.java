/*
 * Static bridge between the game and Android plus the Umeng analytics and update SDKs. It reads
 * online config values, shows a simple dialog and reports the locale. It also starts analytics,
 * update checks, payment and game center, and forwards activity lifecycle events to the ad,
 * analytics and game-center helpers. Every method goes through the shared MelonParams.mContext
 * activity, so that field must be set before any call.
 */
package com.lorvidor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.analytics.game.UMGameAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;
import com.umeng.update.UmengUpdateAgent;

import org.json.JSONObject;

import java.util.Locale;

@SuppressLint("WorldReadableFiles")
public class MelonInterface {
	// 获取um数据
	static public String getConfigData(final String key) {
		String value = UMGameAgent.getConfigParams(MelonParams.mContext, key);
		// A null from Umeng becomes an empty string, so callers never receive null.
		if (value == null) value = "";
		return value;
	}

	static public void showAppComment() {
	}

	// 显示消息框
	static public void MessageBox(final String title, final String message) {
		// Dialogs must be built and shown on the UI thread, so the work is posted there; this
		// method returns before the dialog appears.
		MelonParams.mContext.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog alert = new AlertDialog.Builder(MelonParams.mContext)
						.setTitle(title)
						.setMessage(message)
						.setCancelable(true)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							// The listener does nothing, so tapping the button only dismisses the
							// dialog.
							public void onClick(DialogInterface dialog, int which) {}
						}).create();

				alert.show();
			}
		});
	}

	// 获取本地语言
	static public int getLocalLanguage() {
		Locale locale  = MelonParams.mContext.getResources().getConfiguration().locale;
		// Checks the country, not the language: zh_CN gives 1, while zh_TW or en_US give 0.
		if (locale.getCountry().equals("CN")) {
			return 1;
		} else {
			return 0;
		}
	}

	// 初始化
	static public void init() {
		// 初始化友盟统计
		UMGameAgent.init(MelonParams.mContext);
		UMGameAgent.updateOnlineConfig(MelonParams.mContext);
		// Received data is ignored here; getConfigData reads values through
		// UMGameAgent.getConfigParams when asked.
		UMGameAgent.setOnlineConfigureListener(new UmengOnlineConfigureListener() {
			@Override
			public void onDataReceived(JSONObject data) {
			}
		});

		UmengUpdateAgent.setUpdateOnlyWifi(false);
		// 设置检测方式
		UmengUpdateAgent.setUpdateCheckConfig(false);
		//增量更新
		UmengUpdateAgent.setDeltaUpdate(false);
		//开始检测更新
		UmengUpdateAgent.update(MelonParams.mContext);

		// 启动支付和游戏中心
		MelonIAPInterface.start();
		MelonGameCenterInterface.getInstance().start();
	}

	static public void onPause() {
		MelonAdInterface.onPause();
		UMGameAgent.onPause(MelonParams.mContext);
	}

	static public void onResume() {
		MelonAdInterface.onResume();
		UMGameAgent.onResume(MelonParams.mContext);
	}

	static public void onStart() {
		MelonGameCenterInterface.getInstance().onStart();
	}

	static public void onStop() {
		MelonGameCenterInterface.getInstance().onStop();
	}

	static public Boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to game center, and false is returned whatever happened there.
		MelonGameCenterInterface.getInstance().onActivityResult(requestCode, resultCode, data);
		return false;
	}

	//是否在后台运行
	static public int isAppOnBackground() {
		// Always reports 0, whatever the real app state is.
		return 0;
	}
}
