/*
 * Builds the settings screen: a background, a title, an optional category board with letter and
 * number toggles, and a hint-time board with 5, 10 and 15 second choices plus a hint toggle.
 * onLoadResources loads the settings texture sheet, creates every sprite, syncs each check mark
 * with the stored preference read through Utility, positions the sprites for the current app and
 * device size, and then calls onLoadScene. onLoadScene makes this the engine's scene and unloads
 * the previous one. Each toggle pairs an unchecked sprite that takes touches with a check sprite
 * at the same spot that is only shown or hidden. unloadScene frees the sheet and detaches the
 * children.
 */
package com.hs.app.vehiclefind;

import com.hs.app.common.Constants;
import com.hs.app.common.FindConstants;
import com.hs.app.common.Utility;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SettingsScene extends HSScene {

	/**
	 * Copied once when the scene is created; every position below is a fraction of these sizes.
	 */
	float CAMERA_WIDTH = Constants.CAMERA_WIDTH;
	float CAMERA_HEIGHT = Constants.CAMERA_HEIGHT;
	public TexturePack settingsTexturePack;
	/**
	 * Collects the sprites created by onLoadResources; the shown code only adds to it.
	 */
	List<Sprite> sprites = new ArrayList<Sprite>();

	/**
	 * Scene to unload once this one is on screen; onLoadScene sets it to null after unloading it.
	 */
	private HSScene preScene;
	/**
	 * Both are read from the static activity when the scene is constructed, so that activity must
	 * already exist.
	 */
	AnimalFindActivity activity = AnimalFindActivity.activity;
	Engine engine = AnimalFindActivity.activity.getEngine();
	String textureSuffix;

	/**
	 * Only stores the previous scene; no resources are loaded until onLoadResources runs.
	 */
	public SettingsScene(HSScene preScene) {
		this.preScene = preScene;
	}

	@Override
	protected void onLoadResources() {
		
		// One manager is shared by every sprite in this scene; some later sprites fetch it again
		// from the activity, which gives the same object.
		VertexBufferObjectManager vertexBufferObjectManager= AnimalFindActivity.activity.getVertexBufferObjectManager();
		
		// Attached first so it is drawn behind everything else.
		Sprite bgSprite = new Sprite(0, 0,
				AnimalFindActivity.bgTextureRegion,
				vertexBufferObjectManager);
		attachChild(bgSprite);
		if (AnimalFindActivity.findAppId==FindConstants.kFirstFind) {
			// The animation object receives this scene, the activity and the engine; this scene
			// keeps no reference to it.
			new FirstFindAnimation(this, activity, activity.getEngine());
		}
		// Large devices load "SettingsSheet~ipad.xml", while other devices load
		// "SettingsSheet.xml".
		if (AnimalFindActivity.isLargeDevice) {
			this.textureSuffix = "~ipad.xml";
		} else {
			this.textureSuffix = ".xml";
		}

		try {
			TexturePackLoader loader = new TexturePackLoader(
					AnimalFindActivity.activity.getTextureManager(),
					"gfx/");
			// Every getTextureRegion call below looks up its image by name in this pack, so it
			// must be loaded before any sprite is built.
			settingsTexturePack = loader.loadFromAsset(AnimalFindActivity.activity.getAssets(),
					"SettingsSheet" + textureSuffix);
			settingsTexturePack.loadTexture();
		} catch (Exception e) {
		}

		Sprite titleimage = new Sprite(
				0,
				0,
				Utility.getTextureRegion("settingsImage.png",
						settingsTexturePack), vertexBufferObjectManager);
		// Centres the title horizontally: x = CAMERA_WIDTH/2 - width/2, with the top edge at 10%
		// of the screen height.
		titleimage
				.setPosition(
						CAMERA_WIDTH / 2 - titleimage.getWidth() / 2,
						CAMERA_HEIGHT * 0.10f);
		attachChild(titleimage);
		sprites.add(titleimage);

		// These statics record that this screen is current and that the main menu is the screen to
		// go back to.
		AnimalFindActivity.backScene = Constants.SceneType.kMainMenuScene;
		AnimalFindActivity.mCurrentScene = Constants.SceneType.kSettingsScene;
		
		// These apps also show a category board with letter/number toggles
		if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind)
		{
		// Moves the title up to 5% of the screen height to make room for the category board below
		// it.
		titleimage
		.setPosition(
				CAMERA_WIDTH / 2 - titleimage.getWidth() / 2,
				CAMERA_HEIGHT * 0.05f);
		
		Sprite categoriesBoardSprite = new Sprite(CAMERA_WIDTH * 0.05f, CAMERA_HEIGHT * 0.15f, Utility.getTextureRegion("categories_board.png", settingsTexturePack), vertexBufferObjectManager);
		attachChild(categoriesBoardSprite);
		
		// On large devices the Spanish app keeps the board at the left and slightly higher, at 12%
		// of the height. The other two apps shift it right, to 17% of the width.
		if(AnimalFindActivity.isLargeDevice)
		{
			if(AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind)
			{
				categoriesBoardSprite.setPosition(CAMERA_WIDTH * 0.05f, CAMERA_HEIGHT * 0.12f);
			}
			else
			{
				categoriesBoardSprite.setPosition(CAMERA_WIDTH * 0.17f, CAMERA_HEIGHT * 0.15f);
			}
		}
		else
		{
			categoriesBoardSprite.setPosition(CAMERA_WIDTH * 0.05f, CAMERA_HEIGHT * 0.15f);
		}
		
		// Check marks start hidden and become visible through the preference sync further down.
		// Each one shares its x and y with the unchecked sprite of the same row.
		final Sprite checkSmallAlphabets = new Sprite(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT * 0.19f, Utility.getTextureRegion("check_button.png", settingsTexturePack), activity.getVertexBufferObjectManager());
		sprites.add(checkSmallAlphabets);
		checkSmallAlphabets.setVisible(false);
		
		final Sprite checkCapitalAlphabets = new Sprite(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT * 0.28f, Utility.getTextureRegion("check_button.png", settingsTexturePack), activity.getVertexBufferObjectManager());
		checkCapitalAlphabets.setVisible(false);
		sprites.add(checkCapitalAlphabets);
		
		final Sprite checkNumShape = new Sprite(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT * 0.37f, Utility.getTextureRegion("check_button.png", settingsTexturePack), activity.getVertexBufferObjectManager());
		checkNumShape.setVisible(false);
		sprites.add(checkNumShape);
		
		// The touchable part of the lowercase row. A press flips the stored preference and then
		// re-enables it if that would leave no category selected.
		Sprite unCheckSmallLetters = new Sprite(CAMERA_WIDTH*0.78f, CAMERA_HEIGHT*0.19f, Utility.getTextureRegion("uncheck_button.png", settingsTexturePack), vertexBufferObjectManager) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The sprite shrinks to 90% while pressed, and ACTION_UP restores it to full size.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(0.9f);
					if(Utility.getSmallAlphabetPreference() == true)
					{
						Utility.setSmallAlphabetPreference(false);
						checkSmallAlphabets.setVisible(false);
					}
					else
					{
						Utility.setSmallAlphabetPreference(true);
						checkSmallAlphabets.setVisible(true);
					}
					// In kAlphabetFind at least one of lowercase, capitals and numbers stays on.
					// Example: lowercase is on and the other two are off; a tap turns lowercase
					// off, the check finds both others off, and lowercase is turned on again, so
					// the tap changes nothing. The other two apps only require that lowercase or
					// capitals stays on.
					if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind)
					{
						if(Utility.getNumberPreference() == false && Utility.getCapitalAlphabetPreference() == false )
						{
							Utility.setSmallAlphabetPreference(true);
							checkSmallAlphabets.setVisible(true);
						}
					}
					else
					{
						if(Utility.getCapitalAlphabetPreference() == false)
						{
							Utility.setSmallAlphabetPreference(true);
							checkSmallAlphabets.setVisible(true);
						}
					}
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					this.setScale(1.0f);
				}
				// Returning true consumes the touch, so scene-level handlers never receive it.
				return true;
			}
		};
		sprites.add(unCheckSmallLetters);
		
		registerTouchArea(unCheckSmallLetters);
		
		// The check mark is attached after its unchecked sprite so it draws on top of it. Only the
		// unchecked sprite is a touch area, so the check mark is purely visual.
		attachChild(unCheckSmallLetters);
		attachChild(checkSmallAlphabets);
		
		// Mirrors the lowercase row: tapping flips the capitals preference, with the same rule
		// that keeps at least one category on.
		Sprite unCheckCapitalLetters = new Sprite(CAMERA_WIDTH*0.78f, CAMERA_HEIGHT*0.28f, Utility.getTextureRegion("uncheck_button.png", settingsTexturePack), vertexBufferObjectManager) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(0.9f);
					if(Utility.getCapitalAlphabetPreference() == true)
					{
						Utility.setCapitalAlphabetPreference(false);
						checkCapitalAlphabets.setVisible(false);
					}
					else
					{
						Utility.setCapitalAlphabetPreference(true);
						checkCapitalAlphabets.setVisible(true);
					}
					if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind)
					{
						if(Utility.getNumberPreference() == false && Utility.getSmallAlphabetPreference() == false )
						{
							Utility.setCapitalAlphabetPreference(true);
							checkCapitalAlphabets.setVisible(true);
						}
					}
					else
					{
						if(Utility.getSmallAlphabetPreference() == false)
						{
							Utility.setCapitalAlphabetPreference(true);
							checkCapitalAlphabets.setVisible(true);
						}
					}
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					this.setScale(1.0f);
				}
				return true;
			}
		};
		sprites.add(unCheckCapitalLetters);
		registerTouchArea(unCheckCapitalLetters);
		attachChild(unCheckCapitalLetters);
		attachChild(checkCapitalAlphabets);
		
		// Flips the numbers preference, then forces it back on whenever both letter preferences
		// are off. Unlike the letter rows, this rule does not depend on the app.
		Sprite unCheckNumShape = new Sprite(CAMERA_WIDTH*0.78f, CAMERA_HEIGHT*0.37f, Utility.getTextureRegion("uncheck_button.png", settingsTexturePack), vertexBufferObjectManager) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(0.9f);
					if(Utility.getNumberPreference() == true)
					{
						Utility.setNumberPreference(false);
						checkNumShape.setVisible(false);
					}
					else
					{
						Utility.setNumberPreference(true);
						checkNumShape.setVisible(true);
					}
					if(Utility.getCapitalAlphabetPreference() == false && Utility.getSmallAlphabetPreference() == false)
					{
						Utility.setNumberPreference(true);
						checkNumShape.setVisible(true);
					}
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					this.setScale(1.0f);
				}
				return true;
			}
		};
		sprites.add(unCheckNumShape);
		
		// The number row is shown, and takes touches, only in app 3.
		if(AnimalFindActivity.findAppId==FindConstants.kAlphabetFind)
		{
			registerTouchArea(unCheckNumShape);
			attachChild(unCheckNumShape);
			attachChild(checkNumShape);
		}

		
		// Sets each check mark from the stored preference so the screen opens showing the saved
		// state.
		if(Utility.getSmallAlphabetPreference())
		{
			checkSmallAlphabets.setVisible(true);
		}
		else
		{
			checkSmallAlphabets.setVisible(false);
		}
		
		if(Utility.getCapitalAlphabetPreference())
		{
			checkCapitalAlphabets.setVisible(true);
		}
		else
		{
			checkCapitalAlphabets.setVisible(false);
		}
		
		if(Utility.getNumberPreference())
		{
			checkNumShape.setVisible(true);
		}
		else
		{
			checkNumShape.setVisible(false);
		}
		}
		
		

		// Created at the origin; its real position is set in the layout block near the end.
		Sprite hintBoardSprite = new Sprite(0, 0,
				Utility.getTextureRegion("hintTime_board.png", settingsTexturePack), vertexBufferObjectManager);
		attachChild(hintBoardSprite);

		// The three time check marks and the no-hint mark are declared before the handlers because
		// each handler hides or shows the marks of the other choices.
		final Sprite checkFiveSec = new Sprite(0, 0, Utility.getTextureRegion("check_button.png", settingsTexturePack),
				activity.getVertexBufferObjectManager());
		final Sprite checkTenSec = new Sprite(0,0, Utility.getTextureRegion("check_button.png", settingsTexturePack),
				activity.getVertexBufferObjectManager());
		final Sprite checkFifteenSec = new Sprite(0,0, Utility.getTextureRegion("check_button.png", settingsTexturePack),
				activity.getVertexBufferObjectManager());
		final Sprite checkHintTime = new Sprite(CAMERA_WIDTH*0.75f, CAMERA_HEIGHT*0.82f, Utility.getTextureRegion("check_button.png", settingsTexturePack), activity.getVertexBufferObjectManager());

		// Selecting 5 seconds works in one of two ways. If hints are on, it hides the mark of the
		// current 10 or 15 second choice. If hints are off, it turns hints on and hides the
		// no-hint mark. Either way it then shows the 5 second mark and stores 5. Example: with
		// hints on and the time set to 15, a tap hides the 15 mark, shows the 5 mark and stores 5.
		Sprite unCheckFiveSec = new Sprite(
				0, 0, Utility.getTextureRegion("uncheck_button.png", settingsTexturePack), vertexBufferObjectManager) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(0.9f);
					if(Utility.getHintPreference()){
						if(Utility.getTimePreference() == 10){
							checkTenSec.setVisible(false);
						}else if(Utility.getTimePreference() == 15){
							checkFifteenSec.setVisible(false);
						}
						}else if(Utility.getHintPreference() == false){
							Utility.setHintPreference(true);
							checkHintTime.setVisible(false);
						}
					checkFiveSec.setVisible(true);
					Utility.setTimePreference(5);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					this.setScale(1.0f);
				}
				return true;
			}
		};
		registerTouchArea(unCheckFiveSec);
		attachChild(unCheckFiveSec);
		attachChild(checkFiveSec);
		sprites.add(checkFiveSec);
		sprites.add(unCheckFiveSec);

		// Same pattern as the 5 second choice, but it clears the 5 or 15 second mark and stores
		// 10.
		Sprite unCheckTenSec = new Sprite(
				0, 0, Utility.getTextureRegion("uncheck_button.png", settingsTexturePack), vertexBufferObjectManager) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(0.9f);
					if(Utility.getHintPreference()){
						if(Utility.getTimePreference() == 5){
							checkFiveSec.setVisible(false);
						}else if(Utility.getTimePreference() == 15){
							checkFifteenSec.setVisible(false);
						}
						}else if(Utility.getHintPreference() == false){
							Utility.setHintPreference(true);
							checkHintTime.setVisible(false);
						}
					checkTenSec.setVisible(true);
					Utility.setTimePreference(10);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					this.setScale(1.0f);
				}
				return true;
			}
		};
		registerTouchArea(unCheckTenSec);
		attachChild(unCheckTenSec);
		attachChild(checkTenSec);
		sprites.add(checkTenSec);
		sprites.add(unCheckTenSec);

		// Same pattern again, but it clears the 5 or 10 second mark and stores 15.
		Sprite unCheckFifteenSec = new Sprite(
				0, 0, Utility.getTextureRegion("uncheck_button.png", settingsTexturePack), vertexBufferObjectManager) {
		
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(0.9f);
					if(Utility.getHintPreference()){
					if(Utility.getTimePreference() == 5){
						checkFiveSec.setVisible(false);
					}else if(Utility.getTimePreference() == 10){
						checkTenSec.setVisible(false);
					}
					}else if(Utility.getHintPreference() == false){
						Utility.setHintPreference(true);
						checkHintTime.setVisible(false);
					}

					checkFifteenSec.setVisible(true);
					Utility.setTimePreference(15);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					this.setScale(1.0f);
				}
				return true;
			}
		};
		registerTouchArea(unCheckFifteenSec);
		attachChild(unCheckFifteenSec);
		attachChild(checkFifteenSec);
		sprites.add(checkFifteenSec);
		sprites.add(unCheckFifteenSec);


		// The no-hint toggle. When hints are on, it turns them off, shows its own mark and hides
		// the mark of the stored time. When hints are off, it turns them back on and hides its own
		// mark. The stored time is never changed here.
		Sprite unCheckHintTime = new Sprite(CAMERA_WIDTH*0.75f, CAMERA_HEIGHT*0.82f, Utility.getTextureRegion("uncheck_button.png", settingsTexturePack), vertexBufferObjectManager) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(0.9f);
					if(Utility.getHintPreference()){
						Utility.setHintPreference(false);
						checkHintTime.setVisible(true);
						if(Utility.getTimePreference() == 5){
							checkFiveSec.setVisible(false);
						}else if(Utility.getTimePreference() == 10){
							checkTenSec.setVisible(false);
						}else if(Utility.getTimePreference() == 15){
							checkFifteenSec.setVisible(false);
						}
					}else{
						Utility.setHintPreference(true);
						checkHintTime.setVisible(false);
					}
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					this.setScale(1.0f);
				}
				return true;
			}
		};
		registerTouchArea(unCheckHintTime);
		attachChild(unCheckHintTime);
		attachChild(checkHintTime);
		sprites.add(checkHintTime);
		sprites.add(unCheckHintTime);

		// Shows exactly one mark to match the stored state: the mark of the stored time when hints
		// are on, or the no-hint mark when they are off. If hints are on but the time is not 5, 10
		// or 15, none of these branches runs.
		if (Utility.getHintPreference()) {

			if (Utility.getTimePreference() == 5) {
				checkFiveSec.setVisible(true);
				checkTenSec.setVisible(false);
				checkFifteenSec.setVisible(false);
				checkHintTime.setVisible(false);
			} else if (Utility.getTimePreference() == 10) {
				checkFiveSec.setVisible(false);
				checkTenSec.setVisible(true);
				checkFifteenSec.setVisible(false);
				checkHintTime.setVisible(false);
			} else if (Utility.getTimePreference() == 15) {
				checkFiveSec.setVisible(false);
				checkTenSec.setVisible(false);
				checkFifteenSec.setVisible(true);
				checkHintTime.setVisible(false);
			}
		}else if(Utility.getHintPreference() == false){
			checkFiveSec.setVisible(false);
			checkTenSec.setVisible(false);
			checkFifteenSec.setVisible(false);
			checkHintTime.setVisible(true);
		}

		// The alphabet apps put the hint board in the lower half, below the category board. The
		// rows sit at x = 0.78 of the width and step down by 0.09 of the height, from 0.55 to
		// 0.82.
		if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
			if(AnimalFindActivity.isLargeDevice)
			{
				if(AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind)
				{
				hintBoardSprite.setPosition(CAMERA_WIDTH * 0.05f, CAMERA_HEIGHT * 0.475f);
				}
				else
				{
				hintBoardSprite.setPosition(CAMERA_WIDTH * 0.18f, CAMERA_HEIGHT * 0.51f);
				}
				checkHintTime.setPosition(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT * 0.75f);
				unCheckHintTime.setPosition(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT * 0.75f);
			}
			else
			{
				hintBoardSprite.setPosition(CAMERA_WIDTH * 0.05f, CAMERA_HEIGHT * 0.51f);
			}
			checkFiveSec.setPosition(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT * 0.55f);
			checkTenSec.setPosition(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT * 0.64f);
			checkFifteenSec.setPosition(CAMERA_WIDTH * 0.78f,CAMERA_HEIGHT * 0.73f);
			// These lines run for every device size, so the hint-toggle position is always 0.82 of
			// the height in the alphabet apps.
			checkHintTime.setPosition(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT * 0.82f);
			unCheckFiveSec.setPosition(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT * 0.55f);
			unCheckTenSec.setPosition(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT * 0.64f);
			unCheckFifteenSec.setPosition(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT *0.73f);
			unCheckHintTime.setPosition(CAMERA_WIDTH * 0.78f, CAMERA_HEIGHT * 0.82f);
		} else {
			// The other apps have no category board, so the hint board is centred on screen: x =
			// W/2 - w/2 and y = H/2 - h/2. Its rows sit at 0.75 of the width, from 0.34 to 0.61 of
			// the height.
			hintBoardSprite
					.setPosition(CAMERA_WIDTH / 2 - hintBoardSprite.getWidth()
							/ 2, CAMERA_HEIGHT / 2
							- hintBoardSprite.getHeight() / 2);
			checkFiveSec.setPosition(CAMERA_WIDTH * 0.75f, CAMERA_HEIGHT * 0.34f);
			checkTenSec.setPosition(CAMERA_WIDTH * 0.75f, CAMERA_HEIGHT * 0.43f);
			checkFifteenSec.setPosition(CAMERA_WIDTH * 0.75f,CAMERA_HEIGHT * 0.52f);
			checkHintTime.setPosition(CAMERA_WIDTH*0.75f, CAMERA_HEIGHT*0.61f);
			unCheckFiveSec.setPosition(CAMERA_WIDTH * 0.75f,CAMERA_HEIGHT * 0.34f);
			unCheckTenSec.setPosition(CAMERA_WIDTH * 0.75f,CAMERA_HEIGHT * 0.43f);
			unCheckFifteenSec.setPosition(CAMERA_WIDTH * 0.75f,CAMERA_HEIGHT * 0.52f);
			unCheckHintTime.setPosition(CAMERA_WIDTH*0.75f, CAMERA_HEIGHT*0.61f);
		}
		// Called last so the scene is shown only after every sprite has been created and
		// positioned.
		onLoadScene();
	}

	@Override
	protected void onLoadScene() {
		// This scene is set on the engine before the previous one is unloaded, so the engine is
		// never left showing a scene whose resources are being freed.
		engine.setScene(this);
		if (preScene != null) {
			preScene.unloadScene();
			// Clearing the reference means a second call will not unload the old scene again.
			preScene = null;
		}
	}

	@Override
	protected void onLoadComplete() {
	}

	@Override
	protected void unloadScene() {
		super.unloadScene();
		// Frees the settings sheet that onLoadResources loaded.
		ResourceMgr.removeTexPack(settingsTexturePack);
		// Detaching runs on the engine's update thread, so the child list is not changed while the
		// engine is updating or drawing it.
		engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				SettingsScene.this.detachChildren();
			}
		});
	}

}
