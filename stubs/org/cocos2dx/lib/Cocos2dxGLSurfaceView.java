// 替身：cocos2d-x 引擎的 GL 视图，不渲染
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		// Skips cocos2d-x's GLES 2 setup.
		super(context);
	}
}
