/*
 * Offers one of two bundles, chosen by the boolean "flag" extra, which sets the background, the
 * shown coin and stone counts and the pay code together. OK starts payment through an
 * IAPHandler-backed listener. On success, nextHandle grants the matching amounts through
 * IapGamePayInterface.call and closes the screen.
 */
package com.miletro.devilgate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvidor.IapGamePayInterface;

public class PkgActivity extends mActivity {
	public static IAPListener mListener;
	
	/**
	 * The default matches the non-flag branch, and onCreate always overwrites it before any click.
	 */
	String code = "30000919034609";
	
	private boolean flag = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.miletro.newcreate.yllx.R.layout.pkg);
		mListener = new IAPListener(new IAPHandler(this));
		
		
		flag = this.getIntent().getBooleanExtra("flag", false);
		
		LinearLayout bg = (LinearLayout) findViewById(com.miletro.newcreate.yllx.R.id.pkg_id_bg);
		TextView coin = (TextView) findViewById(com.miletro.newcreate.yllx.R.id.pkg_id_coin);
		TextView stone = (TextView) findViewById(com.miletro.newcreate.yllx.R.id.pkg_id_stone);
	
		
		// When flag is true the offer is 80000 coins, 400 stones and code ...10; otherwise it is
		// 60000, 130 and ...09. nextHandle grants the same pairs.
		if(flag)
		{
		   bg.setBackgroundResource(com.miletro.newcreate.yllx.R.drawable.ditu1);
		   stone.setText("400");
		   coin.setText("80000");
		   code = "30000919034610";
		}
		else
		{
		   bg.setBackgroundResource(com.miletro.newcreate.yllx.R.drawable.ditu);
		   stone.setText("130");
		   coin.setText("60000");
		   code = "30000919034609";
		}
		
		Button ok = (Button) findViewById(com.miletro.newcreate.yllx.R.id.pkg_id_ok);
		Button cancel = (Button) findViewById(com.miletro.newcreate.yllx.R.id.pkg_id_cancel);
		
		ok.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				showProgressDialog();
				try {
					IapGamePayInterface.purchase.pay(PkgActivity.this, code, mListener);
				} catch (Exception e) {
					// Closes the dialog here because otherwise only an IAPHandler message would
					// close it.
					e.printStackTrace();
					dismissProgressDialog();
				}
			}
		});
		
		cancel.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

  @Override
  public void nextHandle(int arg1) {
	  // arg1 is IAPListener's index. A value of 2, from code ...10, grants 80000 and 400. Any
	  // other value, such as 1 from ...09, grants 60000 and 130.
	  if(arg1 == 2)
		  IapGamePayInterface.call(80000, 400);
	  else
		  IapGamePayInterface.call(60000, 130);
	  finish();
  }
}
