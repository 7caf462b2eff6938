/*
 * Tests the main menu and settings paths: the hint-row marks and the preferences behind them, the
 * in-game hint nudge, the music toggle and its stored value, the more-apps button with and without
 * a network, the remove-ads purchase, and where the back key leads. Helpers find settings rows by
 * their height on the camera, sample vehicle rotation at quarter-second steps, and copy child
 * lists before looping over them.
 */
package com.hs.app.vehiclefind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;

import com.adwhirl.AdWhirlLayout;
import com.chartboost.sdk.ChartBoost;
import com.hs.app.common.ItemSprite;
import com.hs.app.common.Utility;

import java.util.ArrayList;
import java.util.List;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.BillingRequest;
import net.robotmedia.billing.helper.AbstractBillingObserver;
import net.robotmedia.billing.model.Transaction;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MenusTest extends GameTest {

	@After
	public void clearPurchases() {
		// The purchase added by the remove-ads test is cleared after every test, so no test sees
		// ads already removed by another.
		BillingController.getTransactions(activity).clear();
	}

	@Test
	public void settingsMarksShowTheStoredHintChoice() {
		openSettings(toMainMenu());
		// The marks read row by row (5 s, 10 s, 15 s, off). "1000" means the 5 s row is checked
		// with no stored choice. Tapping a row's unchecked mark moves the single check there.
		assertEquals("1000", marks());
		tap(mark("uncheck_button.png", 1));
		assertEquals(10, Utility.getTimePreference());
		assertEquals("0100", marks());
		tap(mark("uncheck_button.png", 3));
		assertFalse(Utility.getHintPreference());
		assertEquals("0001", marks());

		back();
		openSettings((MainMenuScene) engine.getScene());
		// Reopening settings shows the stored choice, "0001", rather than the default. Choosing 15
		// s afterwards turns the hint back on.
		assertEquals("0001", marks());
		tap(mark("uncheck_button.png", 2));
		assertTrue(Utility.getHintPreference());
		assertEquals(15, Utility.getTimePreference());
		assertEquals("0010", marks());
	}

	@Test
	public void hintNudgesTheNamedVehicleOnlyAfterTheHintTimeAndNeverWhenOff() {
		openSettings(toMainMenu());
		tap(mark("uncheck_button.png", 1));
		back();
		// The hint time was set to 10 s just before starting this game.
		game("Easy.png");
		Text name = null;
		// Keeps the last Text child of the sound board, which holds the vehicle's name.
		for (Entity child : children(sprite("Sound.png", ((GameScene) engine.getScene()).texturePack))) {
			name = child instanceof Text ? (Text) child : name;
		}
		// nudged(10.4f) runs 42 quarter-second steps, 10.5 s, with no rotation expected. The next
		// 1.5 s, 6 steps, must rotate the named vehicle and start the jump sound.
		assertNull(nudged(10.4f));
		assertFalse(sound(null, "jumpSound").isPlaying());
		assertEquals(name.getText().toString(), nudged(1.5f));
		assertTrue(sound(null, "jumpSound").isPlaying());

		back();
		// The first back leaves the timed game for the difficulty menu, and the second leaves that
		// for the main menu.
		back();
		openSettings((MainMenuScene) engine.getScene());
		tap(mark("uncheck_button.png", 3));
		back();
		game("Easy.png");
		// With the hint off, 48 steps (12 s) pass without any vehicle rotating.
		assertNull(nudged(12));
		assertFalse(sound(null, "jumpSound").isPlaying());
	}

	@Test
	public void musicToggleTurnsMusicOffAndOnAndIsRemembered() {
		MainMenuScene menu = toMainMenu();
		SharedPreferences prefs = activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		tap(sprite("MusicOn.png", menu.mainMenuTexturePack));
		assertFalse(AnimalFindActivity.mMusic.isPlaying());
		// The stored "music" value is 0 for off and 1 for on, and -1 here would mean nothing was
		// stored. The off sprite is attached to the menu only while the music is off.
		assertEquals(0, prefs.getInt("music", -1));
		assertSame(menu, menu.musicOffSprite.getParent());
		tap(menu.musicOffSprite);
		assertTrue(AnimalFindActivity.mMusic.isPlaying());
		assertEquals(1, prefs.getInt("music", -1));
		assertNull(menu.musicOffSprite.getParent());
		tap(menu.musicOnSprite);

		// The music is turned off again before the activity is destroyed. The relaunch must then
		// start silent and show the MusicOff sprite, or sprite throws.
		controller.pause().stop().destroy();
		menu = toMainMenu();
		assertFalse(AnimalFindActivity.mMusic.isPlaying());
		sprite("MusicOff.png", menu.mainMenuTexturePack);
	}

	@Test
	public void musicIsOnByDefaultAndFollowsFocusAndPause() {
		toMainMenu();
		assertFalse(activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).contains("music"));
		assertTrue(AnimalFindActivity.mMusic.isPlaying());
		// Losing focus stops the music, and regaining it restarts the music within 0.1 s. A pause
		// stops the music even while the window has focus.
		controller.windowFocusChanged(false);
		assertFalse(AnimalFindActivity.mMusic.isPlaying());
		controller.windowFocusChanged(true);
		advance(0.1f);
		assertTrue(AnimalFindActivity.mMusic.isPlaying());
		controller.pause();
		assertFalse(AnimalFindActivity.mMusic.isPlaying());
	}

	@Test
	public void moreAppsAsksTheAdServiceOrToastsWithoutNetwork() {
		Sprite more = sprite("AppMore.png", toMainMenu().mainMenuTexturePack);
		ChartBoost chartBoost = ChartBoost.getSharedChartBoost(activity);
		int asked = chartBoost.getMoreAppsRequests();
		tap(more);
		assertEquals(asked + 1, chartBoost.getMoreAppsRequests());

		// With no active network the button shows a toast instead, and the request count stays at
		// asked + 1.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(more);
		assertEquals("Internet Connection Not Found", ShadowToast.getTextOfLatestToast());
		assertEquals(asked + 1, chartBoost.getMoreAppsRequests());
	}

	@Test
	public void removeAdsAsksTheStoreAndOnlyAPurchaseRemovesBannerAndBoard() {
		MainMenuScene menu = toMainMenu();
		final List<String> asked = new ArrayList<String>();
		// Records the item of each purchase-request response, so the tap can be shown to ask for
		// exactly one item.
		BillingController.registerObserver(new AbstractBillingObserver(activity) {
			public void onBillingChecked(boolean supported) {}
			public void onPurchaseStateChanged(String itemId, Transaction.PurchaseState state) {}
			public void onRequestPurchaseResponse(String itemId, BillingRequest.ResponseCode response) {
				asked.add(itemId);
			}
		});
		tap(sprite("AdBoard.png", menu.mainMenuTexturePack));
		assertEquals("[com.hs.vehicles.removeads]", asked.toString());
		LinearLayout bottom = (LinearLayout) activity.findViewById(R.id.bottom);
		assertTrue(bottom.getChildAt(0) instanceof AdWhirlLayout);
		// Asking alone changes nothing: the banner and the board stay.
		assertTrue(shown("AdBoard.png", menu.mainMenuTexturePack));

		Transaction paid = new Transaction();
		paid.productId = "com.hs.vehicles.removeads";
		paid.purchaseState = Transaction.PurchaseState.PURCHASED;
		BillingController.getTransactions(activity).add(paid);
		// The purchase is stored first and the change is then delivered through the activity's own
		// observer. After 0.1 s a new main menu scene has replaced the old one, the board is gone
		// and the bottom bar is empty.
		activity.mBillingObserver.onPurchaseStateChanged(paid.productId, paid.purchaseState);
		advance(0.1f);
		MainMenuScene reloaded = (MainMenuScene) engine.getScene();
		assertNotSame(menu, reloaded);
		assertFalse(shown("AdBoard.png", reloaded.mainMenuTexturePack));
		assertEquals(0, bottom.getChildCount());
	}

	@Test
	public void backKeyLeadsToTheMainMenuOrDifficultyMenuOrQuitDialog() {
		MainMenuScene menu = toMainMenu();
		tap(sprite("TikTokBoard.png", menu.mainMenuTexturePack));
		advance(1.5f);
		assertTrue(engine.getScene() instanceof MenuScene);
		openSettings(backToMainMenu());
		tap(sprite("MainScoreBoard.png", backToMainMenu().mainMenuTexturePack));
		advance(1.5f);
		assertTrue(engine.getScene() instanceof ScoreScene);
		backToMainMenu();

		game("Easy.png");
		// Back from a timed game leads to the difficulty menu rather than to a pause panel.
		back();
		assertTrue(engine.getScene() instanceof MenuScene);
		tap(sprite("Easy.png", ((MenuScene) engine.getScene()).menuTexturePack));
		// Waits in 2 s steps, at most 80 s, until the easy clock has run out.
		for (int i = 0; i < 40 && !(engine.getScene() instanceof GameOverScene); i++) {
			advance(2);
		}
		assertTrue(engine.getScene() instanceof GameOverScene);
		backToMainMenu();

		// Back on the main menu opens the quit dialog. Its negative button closes the dialog and
		// leaves the activity running on the main menu.
		back();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(quit.isShowing());
		quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		advance(0.1f);
		assertFalse(quit.isShowing());
		assertFalse(activity.isFinishing());
		assertTrue(engine.getScene() instanceof MainMenuScene);
	}

	private MainMenuScene backToMainMenu() {
		back();
		assertTrue(engine.getScene() instanceof MainMenuScene);
		return (MainMenuScene) engine.getScene();
	}

	private void openSettings(MainMenuScene menu) {
		tap(sprite("Setting-Button.png", menu.mainMenuTexturePack));
		// No wait is needed, since the settings scene is current within tap's own 50 ms.
		assertTrue(engine.getScene() instanceof SettingsScene);
	}

	/** The settings sprite of a region on a hint row (5 s, 10 s, 15 s, off). */
	private Sprite mark(String region, int row) {
		SettingsScene settings = (SettingsScene) engine.getScene();
		// Each row lies at a fixed fraction of the camera height, from 0.34 for row 0 to 0.61 for
		// row 3. On a 1024-high camera, row 1 is at 1024 × 0.43 ≈ 440.3. A sprite must lie within
		// 1 unit of that height and use the given region of the settings pack.
		float y = AnimalFindActivity.mCamera.getHeight() * (0.34f + 0.09f * row);
		for (Entity child : children(settings)) {
			if (child instanceof Sprite && Math.abs(child.getY() - y) < 1
					&& ((Sprite) child).getTextureRegion() == Utility.getTextureRegion(region, settings.settingsTexturePack)) {
				return (Sprite) child;
			}
		}
		throw new AssertionError(region + " not on row " + row);
	}

	private String marks() {
		String marks = "";
		for (int row = 0; row < 4; row++) {
			// A row gives "1" only when its check mark is visible, so exactly one "1" means one
			// choice is stored.
			marks += mark("check_button.png", row).isVisible() ? "1" : "0";
		}
		return marks;
	}

	/** Moves the game on and gives the name of a vehicle seen rotated meanwhile. */
	private String nudged(float seconds) {
		String name = null;
		// Steps of 0.25 are exact in float, so the loop runs ceil(seconds / 0.25) times. If
		// several vehicles were rotated, the last one seen wins; if none was, the result is null.
		for (float t = 0; t < seconds; t += 0.25f) {
			advance(0.25f);
			for (Entity child : children(engine.getScene())) {
				if (child instanceof ItemSprite && child.getRotation() != 0) {
					name = ((ItemSprite) child).getItemName();
				}
			}
		}
		return name;
	}

	private boolean shown(String region, TexturePack pack) {
		try {
			return sprite(region, pack).isVisible();
		} catch (AssertionError e) {
			return false;
		}
	}

	private static List<Entity> children(Entity parent) {
		List<Entity> children = new ArrayList<Entity>();
		for (int i = 0; i < parent.getChildCount(); i++) {
			children.add(parent.getChild(i));
		}
		return children;
	}
}
