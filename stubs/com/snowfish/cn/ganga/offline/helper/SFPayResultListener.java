// 替身：计费SDK的支付回调接口
package com.snowfish.cn.ganga.offline.helper;

public interface SFPayResultListener {
	void onSuccess();

	void onFailed();
}
