/*
 * Base activity for the pay screens. It gives them a shared indeterminate "please wait" dialog and
 * a nextHandle hook that IAPHandler calls after a successful bill; the default hook does nothing.
 */
package com.miletro.devilgate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

public class mActivity extends Activity {
	private ProgressDialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("请稍候...");
	}

	public void nextHandle(int handleID) {

	}

	public void showProgressDialog() {
		// Built here too in case show is called while no dialog exists yet.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候...");
		}
		if(!mProgressDialog.isShowing() )
		    mProgressDialog.show();
	}

	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {

			mProgressDialog.dismiss();

		}
	}
}
