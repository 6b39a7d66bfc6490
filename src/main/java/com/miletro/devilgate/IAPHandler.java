/*
 * Receives IAPListener messages on the thread that created it. Both kinds close the activity's
 * progress dialog. A bill result also shows its text as a toast and, when arg1 is 0, passes arg2
 * to nextHandle.
 */
package com.miletro.devilgate;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;

	private mActivity context;

	public IAPHandler(mActivity context) {
		this.context = context;
	}

	private void toastShow(String text) {
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		toast.show();
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case INIT_FINISH:
			context.dismissProgressDialog();
			break;
		case BILL_FINISH:
			context.dismissProgressDialog();
			toastShow((String) msg.obj);
			if(msg.arg1 == 0)
				context.nextHandle(msg.arg2);
			break;
		}
	}
}
