/*
 * Entity-modifier listener that, when the modifier finishes, builds the scene selected by
 * nextSceneIndex and starts loading its resources, passing the main menu scene along to it.
 */
package com.hs.app.vehiclefind;

import android.app.Activity;

import com.hs.app.common.Constants;

import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

public class MoveAfterModifierListener implements IEntityModifier.IEntityModifierListener {

	private Engine engine;
	private int nextSceneIndex;
	private Activity activity;
	MainMenuScene menuScene;

	/**
	 * Engine and activity are read from the static AnimalFindActivity.activity at construction, so
	 * that field must already be set.
	 */
	MoveAfterModifierListener(int nextSceneIndex, MainMenuScene menuScene) {
		this.engine = AnimalFindActivity.activity.getEngine();
		this.activity = AnimalFindActivity.activity;
		this.nextSceneIndex = nextSceneIndex;
		this.menuScene = menuScene;
	}

	/**
	 * Nothing happens when the modifier starts; only its finish triggers the scene change.
	 */
	@Override
	public void onModifierStarted(
			IModifier<IEntity> pModifier, IEntity pItem) {
	}

	@Override
	public void onModifierFinished(
			IModifier<IEntity> pModifier, IEntity pItem) {
		// 1: game scene, 2: score scene, 3: menu scene
		switch (nextSceneIndex) {
			case 1:
				// The game scene is always created with the PLAY_ALL_DAY level type.
				GameScene gameScene = new GameScene(engine,
						activity, Constants.LevelType.PLAY_ALL_DAY, menuScene);
				gameScene.LoadResources(false);
				break;
			case 2:
				ScoreScene scoreScene = new ScoreScene(menuScene);
				scoreScene.LoadResources(false);
				break;
			case 3:
				MenuScene menScene = new MenuScene(menuScene);
				menScene.LoadResources(false);
				break;
			// Any index other than 1, 2 or 3 loads nothing.
			default:
				break;
		}
	}
}
