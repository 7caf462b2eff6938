/*
 * Logo scene whose load hooks do nothing; its only work is hiding the logo layout view when the
 * scene is unloaded.
 */
package com.hs.app.vehiclefind;

import android.view.View;

/**
 * 
 * This Class is used for Logo
 *
 */
public class HSLogoScene extends HSScene {
	AnimalFindActivity gameActivity = AnimalFindActivity.activity;

	
	@Override
	protected void onLoadResources() 
	{
	}

	
	@Override
	protected void onLoadScene() 
	{
	}

	@Override
	protected void onLoadComplete() 
	{
	}


	@Override
	public void unloadScene() 
	{
		super.unloadScene();
		// Android views may only be changed on the UI thread, so the hide is posted there with
		// runOnUiThread.
		gameActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				gameActivity.findViewById(R.id.logolayout).setVisibility(View.GONE);
			}
		});
	}

}
