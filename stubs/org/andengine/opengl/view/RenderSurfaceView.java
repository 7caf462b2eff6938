// Stand-in for AndEngine's RenderSurfaceView: a plain View that turns MotionEvents into camera-space TouchEvents for the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

/**
 * A plain View that draws nothing, while AndEngine's RenderSurfaceView is a GLSurfaceView
 * rendering the scene.
 */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setRenderer(Engine pEngine) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		if (mEngine == null || getWidth() == 0 || getHeight() == 0) {
			return false;
		}
		Camera camera = mEngine.getCamera();
		float x = pEvent.getX() * camera.getWidth() / getWidth();
		float y = pEvent.getY() * camera.getHeight() / getHeight();
		mEngine.onTouchEvent(new TouchEvent(x, y, pEvent.getActionMasked()));
		return true;
	}
}
