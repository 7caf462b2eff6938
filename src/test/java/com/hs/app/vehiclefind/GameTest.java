/*
 * Base for the Robolectric game tests. It starts AnimalFindActivity as the platform would, keeps
 * the controller, activity and engine in fields, and moves time by running the main looper's clock
 * forward. Subclasses call launch or toMainMenu first, because every other helper reads those
 * fields. Tests then press what a player sees: sprite finds a shown sprite by its texture region,
 * and tap turns camera coordinates into render-view pixels.
 */
package com.hs.app.vehiclefind;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.hs.app.common.Utility;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.audio.BaseAudioEntity;
import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Launches the game as Android does, moves its clock and taps where a player taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<AnimalFindActivity> controller;
	protected AnimalFindActivity activity;
	protected Engine engine;

	protected void launch() {
		// setup() takes the activity through create, start, resume and visible. Window focus is
		// then given by hand, because the music follows focus, as MenusTest checks.
		controller = Robolectric.buildActivity(AnimalFindActivity.class).setup();
		controller.windowFocusChanged(true);
		activity = controller.get();
		engine = activity.getEngine();
	}

	protected MainMenuScene toMainMenu() {
		launch();
		// 3.2 s is enough for the logo scene to give way to the main menu. The cast fails if any
		// other scene is current.
		advance(3.2f);
		return (MainMenuScene) engine.getScene();
	}

	protected static void advance(float seconds) {
		// Runs every main-looper task due within the interval. (long)(seconds * 1000) truncates,
		// so 0.05f gives 50 ms and 1.1f gives 1100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		advance(0.1f);
	}

	/** From the main menu through the third board and a level's button to its game. */
	protected GameScene game(String level) {
		// Needs the main menu to be current, or the cast fails. The 1.5 s wait lets the difficulty
		// menu take over, and the 1.2 s wait lets the game take over.
		tap(sprite("TikTokBoard.png", ((MainMenuScene) engine.getScene()).mainMenuTexturePack));
		advance(1.5f);
		tap(sprite(level, ((MenuScene) engine.getScene()).menuTexturePack));
		advance(1.2f);
		return (GameScene) engine.getScene();
	}

	/** A game's sound, which GameScene keeps private (owner null for the static ones). */
	protected static BaseAudioEntity sound(GameScene owner, String name) {
		try {
			// Finds fields declared on GameScene itself. With owner null, field.get reads a static
			// field.
			Field field = GameScene.class.getDeclaredField(name);
			field.setAccessible(true);
			return (BaseAudioEntity) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Presses and releases at a point of the camera, through the render view. */
	protected void tap(float x, float y) {
		View view = activity.findViewById(R.id.flip_render);
		// Converts camera units to view pixels per axis. For example, a 1536-pixel-wide view over
		// a 768-wide camera gives scaleX 2, so x 100 is sent at pixel 200.
		float scaleX = view.getWidth() / AnimalFindActivity.mCamera.getWidth();
		float scaleY = view.getHeight() / AnimalFindActivity.mCamera.getHeight();
		long now = SystemClock.uptimeMillis();
		// Down and up share one timestamp, and each event goes back to the pool after dispatch.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(now, now, action, x * scaleX, y * scaleY, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
		advance(0.05f);
	}

	protected void tap(Entity entity) {
		float[] centre = entity.convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		tap(centre[0], centre[1]);
	}

	/** The sprite showing a pack's region in the engine's scene or the camera's HUD. */
	protected Sprite sprite(String region, TexturePack pack) {
		ITextureRegion textureRegion = Utility.getTextureRegion(region, pack);
		Sprite found = find(engine.getScene(), textureRegion);
		if (found == null && AnimalFindActivity.mCamera.getHUD() != null) {
			found = find(AnimalFindActivity.mCamera.getHUD(), textureRegion);
		}
		if (found == null) {
			throw new AssertionError(region + " is not shown");
		}
		return found;
	}

	private static Sprite find(Entity parent, ITextureRegion region) {
		// Searches depth-first from the last child, so the match added latest to a parent wins. A
		// non-matching child's subtree is searched, but a matching sprite's children are not.
		for (int i = parent.getChildCount() - 1; i >= 0; i--) {
			Entity child = parent.getChild(i);
			if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == region) {
				return (Sprite) child;
			}
			Sprite found = find(child, region);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
