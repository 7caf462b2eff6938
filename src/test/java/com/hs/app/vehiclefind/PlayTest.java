/*
 * Plays games the way a player would and checks what the screen shows. The helpers read a board's
 * text, list the vehicles placed on the game scene, find the one whose name the sound board shows,
 * and fill in the save dialog. runOut waits for a timed game to end. Scores are checked through
 * HighScore over the activity's per-mode preference stores. The tests cover the endless board, the
 * score tables, the difficulty menu, finding and missing vehicles, the game-over choices with the
 * rating prompt, and pausing and saving an endless game.
 */
package com.hs.app.vehiclefind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.hs.app.common.Constants;
import com.hs.app.common.ItemSprite;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class PlayTest extends GameTest {

	private GameScene startGame(String level) {
		toMainMenu();
		return game(level);
	}

	private String text(String board, GameScene game) {
		// Each board sprite's first child is taken to be its Text, and the cast fails otherwise.
		return ((Text) sprite(board, game.texturePack).getChild(0)).getText().toString();
	}

	private static List<ItemSprite> vehicles(GameScene game) {
		List<ItemSprite> vehicles = new ArrayList<ItemSprite>();
		for (int i = 0; i < game.getChildCount(); i++) {
			// Only direct ItemSprite children of the game count; tiles and boards are not
			// vehicles.
			if (game.getChild(i) instanceof ItemSprite) {
				vehicles.add((ItemSprite) game.getChild(i));
			}
		}
		return vehicles;
	}

	private ItemSprite target(GameScene game) {
		String name = text("Sound.png", game);
		for (ItemSprite vehicle : vehicles(game)) {
			if (vehicle.getItemName().equals(name)) {
				return vehicle;
			}
		}
		// The named vehicle must be on some tile, and this fails if none carries the name.
		throw new AssertionError(name + " is on no tile");
	}

	private Sprite targetTile(GameScene game) {
		return game.grids.get(target(game).getUseGrid());
	}

	private AlertDialog saveAs(String name) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) Shadows.shadowOf(dialog).getView()).setText(name);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return dialog;
	}

	private GameOverScene runOut(GameScene game) {
		// At most 125 one-second steps, enough for the longest clock, medium's 01:59. The cast
		// fails if the game was still current after that.
		for (int i = 0; i < 125 && engine.getScene() == game; i++) {
			advance(1);
		}
		return (GameOverScene) engine.getScene();
	}

	@Test
	public void playAllDayBoardSwingsThenOpensEndlessGame() {
		MainMenuScene menu = toMainMenu();
		Sprite board = sprite("PlayBoard.png", menu.mainMenuTexturePack);
		// The sound is stopped first, so isPlaying afterwards shows that the tap started it.
		AnimalFindActivity.boardSound.stop();
		tap(board);
		assertTrue(AnimalFindActivity.boardSound.isPlaying());
		advance(0.3f);
		// At 0.3 s the board must be rotated by more than 0.5 degrees either way.
		assertNotEquals(0, board.getRotation(), 0.5f);
		advance(1.0f);
		GameScene game = (GameScene) engine.getScene();
		assertEquals(Constants.LevelType.PLAY_ALL_DAY, game.gameMode);
		advance(2.05f);
		// The endless clock counts up from 00:00 and reads 00:02 after 2.05 s.
		assertEquals("00:02", text("Clock.png", game));
	}

	@Test
	public void scoreBoardShowsFourTablesBestFirst() {
		MainMenuScene menu = toMainMenu();
		HighScore easy = new HighScore(activity.preferencesEasy);
		// Insert trace: Ann 30 takes slot 0. Christopher 50 beats 30, so it takes slot 0 and
		// pushes Ann down. Bo 40 passes 50 (50 ≥ 40) and stops at 30, taking slot 1. The easy
		// table ends as 50, 40, 30.
		easy.addScore("Ann", 30);
		easy.addScore("Christopher", 50);
		easy.addScore("Bo", 40);
		new HighScore(activity.preferencesHard).addScore("Dee", 70);
		tap(sprite("MainScoreBoard.png", menu.mainMenuTexturePack));
		advance(1.3f);
		ScoreScene scores = (ScoreScene) engine.getScene();
		float width = Constants.CAMERA_WIDTH;
		// The columns are rank, name and score at fixed fractions of the width, each read top to
		// bottom. The four rows are the three easy entries followed by the hard one. The shown
		// name is expected cut to "Chris".
		assertEquals("[1, 2, 3, 1]", column(scores, width * 0.53f).toString());
		assertEquals("[Chris, Bo, Ann, Dee]", column(scores, width * 0.578f).toString());
		assertEquals("[50, 40, 30, 70]", column(scores, width * 0.843f).toString());
		// 4 rows of 3 texts, so the empty tables add no Text.
		assertEquals(12, texts(scores).size());
	}

	private static List<String> column(Entity scene, float x) {
		// Rows are sorted by y in a TreeMap. Two texts at the same y would keep only the later
		// one.
		TreeMap<Float, String> rows = new TreeMap<Float, String>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChild(i);
			if (child instanceof Text && Math.abs(child.getX() - x) < 0.01f) {
				rows.put(child.getY(), ((Text) child).getText().toString());
			}
		}
		return new ArrayList<String>(rows.values());
	}

	private static List<String> texts(Entity parent) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < parent.getChildCount(); i++) {
			if (parent.getChild(i) instanceof Text) {
				texts.add(((Text) parent.getChild(i)).getText().toString());
			}
		}
		return texts;
	}

	@Test
	public void thirdBoardOpensDifficultyMenu() {
		MainMenuScene menu = toMainMenu();
		tap(sprite("TikTokBoard.png", menu.mainMenuTexturePack));
		advance(1.5f);
		MenuScene levels = (MenuScene) engine.getScene();
		for (String button : new String[] {"Easy.png", "Medium.png", "Hard.png"}) {
			assertTrue(sprite(button, levels.menuTexturePack).isVisible());
		}
	}

	@Test
	public void eachLevelOpensItsGame() {
		// Each level lists its button, mode, clock one second after opening, tile count and
		// vehicle count.
		String[][] levels = {{"Easy.png", "EASY", "00:59", "12", "3"}, {"Medium.png", "MEDIUM", "01:59", "20", "4"},
				{"Hard.png", "HARD", "01:29", "20", "4"}};
		toMainMenu();
		for (String[] level : levels) {
			GameScene game = game(level[0]);
			advance(1);
			assertEquals(level[1], game.gameMode.name());
			assertEquals(level[2], text("Clock.png", game));
			assertEquals(Integer.parseInt(level[3]), game.grids.size());
			assertEquals(Integer.parseInt(level[4]), vehicles(game).size());
			back();
			// Two backs lead to the main menu, which game needs next.
			back();
		}
	}

	@Test
	public void findingVehiclesScoresAndTheClockEndsTheGame() {
		GameScene game = startGame("Easy.png");
		String named = text("Sound.png", game);
		// The test expects tile 0 to hold no named vehicle, so the tap is a miss: the wrong sound
		// plays and the score stays 0.
		tap(game.grids.get(0));
		assertTrue(sound(game, "wrongSound").isPlaying());
		assertEquals(0, GameScene.score);
		advance(1.5f);
		assertEquals(named, text("Sound.png", game));
		assertTrue(sound(null, "animalSound").isPlaying());
		sound(null, "animalSound").stop();
		tap(sprite("Sound.png", game.texturePack));
		assertTrue(sound(null, "animalSound").isPlaying());

		// A hit adds 10 and plays the flip sound. After 1.1 s three vehicles stand and a different
		// name is shown.
		tap(targetTile(game));
		assertEquals(10, GameScene.score);
		assertTrue(sound(game, "starFlipSound").isPlaying());
		advance(1.1f);
		assertEquals(3, vehicles(game).size());
		assertNotEquals(named, text("Sound.png", game));
		for (int found = 1; found < 5; found++) {
			advance(1.5f);
			tap(targetTile(game));
			advance(1.1f);
		}
		// Five hits give 5 × 10 = 50. The easy board now shows four vehicles.
		assertEquals(50, GameScene.score);
		assertEquals(4, vehicles(game).size());

		AnimalFindActivity.clockSound.stop();
		while (!text("Clock.png", game).equals("00:09")) {
			advance(1);
		}
		// The clock sound must start by the time the clock reads 00:09.
		assertTrue(AnimalFindActivity.clockSound.isPlaying());
		runOut(game);
	}

	@Test
	public void gameOverSavesReplaysAndReturns() {
		GameScene game = startGame("Easy.png");
		advance(1.5f);
		tap(targetTile(game));
		GameOverScene over = runOut(game);
		// The game-over scene's only text is the final score from the one hit.
		assertEquals("[10]", texts(over).toString());

		tap(sprite("SaveScore.png", GameOverScene.gameOverTexturePack));
		saveAs("Zed");
		advance(0.3f);
		assertTrue(engine.getScene() instanceof ScoreScene);
		// Saving empties the game-over scene and opens the scoreboard, and Zed 10 now leads the
		// easy table.
		assertEquals(0, over.getChildCount());
		assertEquals("Zed", new HighScore(activity.preferencesEasy).getName(0));
		assertEquals(10, new HighScore(activity.preferencesEasy).getScore(0));

		activity.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 6)
				.putLong("date_firstlaunch", System.currentTimeMillis() - 10L * 24 * 3600 * 1000).commit();
		back();
		over = runOut(game("Medium.png"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.button3).performClick();

		tap(sprite("SaveScore.png", GameOverScene.gameOverTexturePack));
		saveAs(" ");
		advance(0.3f);
		assertTrue(engine.getScene() instanceof ScoreScene);
		// The test expects the medium table's first slot to stay at 0, the empty-slot value. A
		// score of 0 cannot enter an empty table through addScore: 0 ≥ 0 at all five slots, so
		// position reaches 5 and nothing is written.
		assertEquals(0, new HighScore(activity.preferencesMedium).getScore(0));

		back();
		over = runOut(game("Hard.png"));
		// Because "No, thanks" set the stop flag, no rate dialog follows the hard game.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		tap(sprite("PlayAgain.png", GameOverScene.gameOverTexturePack));
		advance(1.1f);
		assertEquals(Constants.LevelType.HARD, ((GameScene) engine.getScene()).gameMode);

		over = runOut((GameScene) engine.getScene());
		tap(sprite("MainMenu.png", GameOverScene.gameOverTexturePack));
		assertTrue(engine.getScene() instanceof MainMenuScene);
	}

	@Test
	public void endlessGamePausesResumesAndSaves() {
		MainMenuScene menu = toMainMenu();
		tap(sprite("PlayBoard.png", menu.mainMenuTexturePack));
		advance(1.3f);
		GameScene game = (GameScene) engine.getScene();
		// Any vehicle left may be named next, and a new one may take the tile just freed.
		boolean lastLeftNamed = false, freedTileTaken = false;
		// Each round waits 1.5 s for the name, hits the named vehicle's tile, then waits 1.1 s for
		// the board to refill. It then compares the new name and new placements with the vehicles
		// that were left.
		for (int found = 0; found < 100; found++) {
			advance(1.5f);
			List<ItemSprite> left = vehicles(game);
			ItemSprite target = target(game);
			left.remove(target);
			tap(game.grids.get(target.getUseGrid()));
			advance(1.1f);
			lastLeftNamed |= text("Sound.png", game).equals(left.get(left.size() - 1).getItemName());
			for (ItemSprite vehicle : vehicles(game)) {
				freedTileTaken |= !left.contains(vehicle) && vehicle.getUseGrid() == target.getUseGrid();
			}
		}
		assertTrue(lastLeftNamed);
		assertTrue(freedTileTaken);
		back();
		advance(1.1f);
		// Back pauses the endless game, sliding the panel to 0.833 of the camera height. The clock
		// then stays put for 3 s.
		assertEquals(0.833f * Constants.CAMERA_HEIGHT, GameScene.pauseEntity.getY(), 0.5f);
		String clock = text("Clock.png", game);
		advance(3);
		assertEquals(clock, text("Clock.png", game));
		// The panel shows the score from the 100 finds, 100 × 10 = 1000.
		assertEquals("[1000]", texts(GameScene.pauseEntity).toString());

		tap(sprite("Resume.png", game.pauseTexturePack));
		advance(1.1f);
		// Resume moves the panel back up to -150, and the clock moves again.
		assertEquals(-150, GameScene.pauseEntity.getY(), 0.5f);
		advance(2);
		assertNotEquals(clock, text("Clock.png", game));

		back();
		advance(1.1f);
		tap(sprite("SaveScore.png", game.pauseTexturePack));
		saveAs("Ivy");
		advance(1.1f);
		assertTrue(engine.getScene() instanceof ScoreScene);
		assertEquals(0, game.getChildCount());
		// Saving from the pause panel empties the game scene, opens the scoreboard and puts Ivy
		// first in the endless table.
		assertEquals("Ivy", new HighScore(activity.preferencesPlayAllDay).getName(0));

		back();
		tap(sprite("PlayBoard.png", ((MainMenuScene) engine.getScene()).mainMenuTexturePack));
		advance(1.3f);
		back();
		advance(1.1f);
		// Leaving from the pause panel of a fresh endless game returns to the main menu.
		tap(sprite("MainMenu.png", ((GameScene) engine.getScene()).pauseTexturePack));
		advance(1.1f);
		assertTrue(engine.getScene() instanceof MainMenuScene);
	}
}
