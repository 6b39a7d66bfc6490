/*
 * Shows a purchase prompt that DevilGate opens. OK starts payment for pay code 30000919034601, and
 * a successful bill comes back through IAPHandler to nextHandle. Cancel or Back returns result
 * 1000, which makes DevilGate finish.
 */
package com.miletro.devilgate;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lorvidor.IapGamePayInterface;
import com.lorvidor.MelonParams;

public class ActiveActivity extends mActivity {
	public static IAPListener mListener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.miletro.newcreate.yllx.R.layout.active);
		
		// mListener is static and replaced on every onCreate. Its handler is built here on the
		// main thread, so billing callbacks are delivered to that thread.
		mListener = new IAPListener(new IAPHandler(this));
		
		Button ok = (Button) findViewById(com.miletro.newcreate.yllx.R.id.active_id_ok);
		Button cancel = (Button) findViewById(com.miletro.newcreate.yllx.R.id.active_id_cancel);
		
		ok.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				showProgressDialog();
				try {
					IapGamePayInterface.purchase.pay(ActiveActivity.this, "30000919034601", mListener);
				} catch (Exception e) {
					// Otherwise the dialog shown above would be closed only by an IAPHandler
					// message.
					dismissProgressDialog();
					e.printStackTrace();
				}
			}
		});
		
		cancel.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Setting "always" makes DevilGate's next launch open this screen after 6 seconds
				// instead of 10 minutes.
				MelonParams.mContext.getSharedPreferences("runtimeObj", Context.MODE_PRIVATE).edit().putBoolean("always", true).commit();
				setResult(1000);
				finish();
			}
		});
	}
	
	@Override
	public void nextHandle(int arg1) {
		// Reached only after a successful bill. Once "active" is true, DevilGate's timer no longer
		// opens this screen. No result is set, so the game keeps running.
		MelonParams.mContext.getSharedPreferences("runtimeObj", Context.MODE_PRIVATE).edit().putBoolean("active", true).commit();
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back exits the same way as cancel but does not set "always".
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			setResult(1000);
			finish();
			return true;
		}
		return super.onKeyDown( keyCode, event );
	}
}
