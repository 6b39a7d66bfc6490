/*
 * Hosts the cocos2d-x game: it loads the native library and forwards lifecycle events and activity
 * results to MelonInterface. onCreate sets the shared MelonParams.mContext that the pay screens
 * use for preferences and initialises billing. It then schedules a check that opens ActiveActivity
 * unless the "active" preference is set. A result code of 1000 from that screen ends the game.
 */
package com.miletro.devilgate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.lorvidor.IapGamePayInterface;
import com.lorvidor.MelonDownloadInterface;
import com.lorvidor.MelonInterface;
import com.lorvidor.MelonParams;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class DevilGate extends Cocos2dxActivity{
    static{
        System.loadLibrary("cocos2dcpp");
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {//回调接口
		// ActiveActivity returns 1000 on cancel or Back. The result is still forwarded to
		// MelonInterface below.
		if( 1000 == resultCode )
		{
		    finish();
		}

		if (!MelonInterface.onActivityResult(requestCode, resultCode, intent))
			super.onActivityResult(requestCode, resultCode, intent);//不处理，默认执行父类
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {//创建
		
		super.onCreate(savedInstanceState);
		
		// Set first because ActiveActivity and PkgActivity read the "runtimeObj" preferences
		// through this static context.
		MelonParams.mContext = this;//赋值
		IapGamePayInterface.init();//计费初始
		MelonInterface.init();
		
		new MelonDownloadInterface().execute();
		
		final SharedPreferences sharedPreferences = MelonParams.mContext.getSharedPreferences("runtimeObj", Context.MODE_PRIVATE);
		boolean always = sharedPreferences.getBoolean("always", false);
		// "always" is set once the user has cancelled the prompt, which shortens the delay from
		// 600000 ms (10 minutes) to 6000 ms.
		if(always)
		{
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
				    // Read when the timer fires, not at launch, so a purchase made in the meantime
				    // stops the screen from opening.
				    boolean active = sharedPreferences.getBoolean("active", false);
				    if(!active)
				    {
					   startActivityForResult(new Intent(DevilGate.this, ActiveActivity.class), 1000);
				    }
				}
			}, 1000*6 );
		}
		else
		{
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
				    boolean active = sharedPreferences.getBoolean("active", false);
				    if(!active)
				    {
					   startActivityForResult(new Intent(DevilGate.this, ActiveActivity.class), 1000);
				    }
				}
			}, 1000*60*10 );
		}
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {//创建 GL 视图
		Cocos2dxGLSurfaceView view = new Cocos2dxGLSurfaceView(this);
		// DevilGate should create stencil buffer
		view.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return view;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent( intent );
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent( intent );
	}

	@Override
	public void onPause() {//暂停
		MelonInterface.isAppOnBackground();//是否后台
		super.onPause();
		MelonInterface.onPause();
	}

	@Override
	public void onResume() {//恢复
		MelonInterface.isAppOnBackground();
		super.onResume();
		MelonInterface.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		MelonInterface.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		MelonInterface.onStop();
	}
}
