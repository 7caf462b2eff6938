/*
 * Runs the game under the extra-large screen qualifier and visits every screen once. It checks the
 * larger camera and background, one scored easy game, the game-over exit, the scoreboard,
 * settings, the endless game's pause panel, and the medium and hard games. Each helper pairs a tap
 * or back with a fixed wait and then asserts the scene type, so a wrong scene fails at the step
 * that led to it.
 */
package com.hs.app.vehiclefind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hs.app.common.ItemSprite;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "xlarge")
public class LargeScreenTest extends GameTest {

	private <T> T scene(Class<T> type) {
		// The failure message is the simple class name of the scene actually shown.
		assertTrue(engine.getScene().getClass().getSimpleName(), type.isInstance(engine.getScene()));
		return type.cast(engine.getScene());
	}

	private <T> T open(String region, TexturePack pack, Class<T> type) {
		tap(sprite(region, pack));
		advance(1.5f);
		return scene(type);
	}

	private <T> T back(Class<T> type) {
		back();
		// Together with the 0.1 s inside back, this waits 1.5 s, the same as open.
		advance(1.4f);
		return scene(type);
	}

	private GameScene game(String button, String mode, int tiles) {
		GameScene game = game(button);
		assertEquals(mode, String.valueOf(game.gameMode));
		assertEquals(tiles, game.grids.size());
		return game;
	}

	private static boolean shows(Entity parent, String name) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			Entity child = parent.getChild(i);
			// && binds before ||, so a matching Text child counts, and otherwise the child's own
			// subtree is searched.
			if (child instanceof Text && name.contentEquals(((Text) child).getText()) || shows(child, name)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void everyScreenOpensOnTheLargeCamera() {
		MainMenuScene main = toMainMenu();
		assertTrue(AnimalFindActivity.isLargeDevice);
		assertEquals(768, AnimalFindActivity.mCamera.getWidth(), 0);
		assertEquals(1024, AnimalFindActivity.mCamera.getHeight(), 0);
		assertEquals(768, AnimalFindActivity.bgTextureRegion.getWidth(), 0);
		assertEquals(1024, AnimalFindActivity.bgTextureRegion.getHeight(), 0);

		GameScene game = game("Easy.png", "EASY", 12);
		advance(1.5f);
		for (int i = 0; i < game.getChildCount(); i++) {
			Entity item = game.getChild(i);
			// Only vehicles whose name some Text shows are tapped, through their tile, so one find
			// gives the 10 points asserted next.
			if (item instanceof ItemSprite && shows(game, ((ItemSprite) item).getItemName())) {
				tap(game.grids.get(((ItemSprite) item).getUseGrid()));
			}
		}
		assertEquals(10, GameScene.score);
		// 62 s outlasts the easy clock, which reads 00:59 a second after opening, so the game-over
		// scene is current by the end.
		advance(62);
		main = open("MainMenu.png", scene(GameOverScene.class).gameOverTexturePack, MainMenuScene.class);

		open("MainScoreBoard.png", main.mainMenuTexturePack, ScoreScene.class);
		main = back(MainMenuScene.class);
		open("Setting-Button.png", main.mainMenuTexturePack, SettingsScene.class);
		main = back(MainMenuScene.class);
		game = open("PlayBoard.png", main.mainMenuTexturePack, GameScene.class);
		assertEquals("PLAY_ALL_DAY", String.valueOf(game.gameMode));
		back(GameScene.class);
		// 0.833 × 1024 ≈ 853, the panel's resting height on this camera, within 1 unit.
		assertEquals(0.833f * 1024, GameScene.pauseEntity.getY(), 1);
		open("MainMenu.png", game.pauseTexturePack, MainMenuScene.class);

		game("Medium.png", "MEDIUM", 20);
		back(MenuScene.class);
		back(MainMenuScene.class);
		game("Hard.png", "HARD", 20);
	}
}
