package com.hs.app.vehiclefind;

import org.andengine.entity.scene.Scene;

/**
 * Base of every scene. LoadResources builds the scene (each subclass shows itself from
 * onLoadResources through onLoadScene) and then completes it; unloadScene stops the scene taking
 * touches and timers, and subclasses free their own resources after calling it.
 */
public abstract class HSScene extends Scene {

	public void LoadResources(boolean pFirstLoad) {
		onLoadResources();
		onLoadComplete();
	}

	protected abstract void onLoadResources();

	protected abstract void onLoadScene();

	protected abstract void onLoadComplete();

	protected void unloadScene() {
		clearTouchAreas();
		clearUpdateHandlers();
	}
}
