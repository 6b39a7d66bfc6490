/*
 * Executing this task does no work, because doInBackground returns null at once.
 */
package com.lorvidor;

import android.os.AsyncTask;

// 下载任务的接入点：首版代码只启动它，没有具体的下载内容
public class MelonDownloadInterface extends AsyncTask<Void, Void, Void> {
	@Override
	protected Void doInBackground(Void... params) {
		return null;
	}
}
