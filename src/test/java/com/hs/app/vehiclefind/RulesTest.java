/*
 * Three Robolectric tests share one activity built once per test instance. The first fills a
 * HighScore table and checks that it stays sorted best first, holds five rows and drops lower
 * entries. The second loads the shipped find-item list through Utility's static activity. The
 * third drives AppRater.app_launched while rewriting the first-launch time in the "apprater"
 * preferences, and watches for the rating dialog.
 */
package com.hs.app.vehiclefind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.hs.app.common.Constants;
import com.hs.app.common.FindItem;
import com.hs.app.common.Utility;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * Three days in milliseconds: 3 × 86,400,000 = 259,200,000. The rating test moves the stored
	 * first-launch time around this boundary.
	 */
	private static final long DAYS = 3 * 24L * 60 * 60 * 1000;
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void highScoresBestFirstEqualsAfterSixthDropped() {
		HighScore hs = new HighScore(activity.getSharedPreferences("hs", 0));
		// Before any score is added, each of the five slots reads as an empty name and 0.
		assertEquals(" 0, 0, 0, 0, 0", table(hs));
		hs.addScore("A", 30);
		assertEquals("A 30, 0, 0, 0, 0", table(hs));
		hs.addScore("B", 50);
		hs.addScore("C", 40);
		hs.addScore("D", 40);
		hs.addScore("E", 10);
		// C and D both have 40, and C stays ahead because it was added first.
		assertEquals("B 50,C 40,D 40,A 30,E 10", table(hs));
		hs.addScore("F", 20);
		hs.addScore("G", 20);
		hs.addScore("H", 5);
		// F takes E's slot. G ties F at 20 and lands sixth, after F, so it is dropped. H is below
		// every row and never enters.
		assertEquals("B 50,C 40,D 40,A 30,F 20", table(hs));
	}

	private static String table(HighScore hs) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 5; i++) {
			// Each row is written as "name score", and rows are joined by commas. An empty name
			// therefore gives " 0".
			s.append(i > 0 ? "," : "").append(hs.getName(i)).append(' ').append(hs.getScore(i));
		}
		return s.toString();
	}

	@Test
	public void shippedItemListIsCompleteAndImageFallsBackToName() {
		// loadFindItems reads through this static field, so it has to be set before the call.
		Utility.activity = activity;
		List<FindItem> items = Utility.loadFindItems();
		assertTrue(items.size() >= 30);
		for (FindItem item : items) {
			assertNotNull(item.name);
			assertNotNull(item.sound);
			assertNotNull(item.imageName);
			assertEquals(Constants.ItemType.kAll, item.type);
		}
		assertEquals("Bus", items.get(0).name);
		assertEquals("Bus", items.get(0).imageName);
	}

	@Test
	public void appRaterCountsCallsAndDaysLaterRestartsNoThanksEnds() {
		launches(1);
		// The first launch is set one minute short of three days ago, so seven calls in total
		// still show no dialog.
		firstLaunchAgo(DAYS - 60000);
		launches(6);
		assertFalse(prompted());
		// At exactly three days old, the eighth call shows the dialog. The prompt therefore
		// depends on age as well as on call count.
		firstLaunchAgo(DAYS);
		launches(1);
		assertTrue(prompted());
		// After button2 is clicked, six calls stay quiet and the seventh prompts again.
		ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
		assertFalse(prompted());

		launches(6);
		assertFalse(prompted());
		launches(1);
		assertTrue(prompted());
		// After button3 is clicked, twenty further calls never show a dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.button3).performClick();
		launches(20);
		assertFalse(prompted());
	}

	private void launches(int n) {
		for (int i = 0; i < n; i++) {
			AppRater.app_launched(activity);
		}
	}

	private void firstLaunchAgo(long millis) {
		// commit writes synchronously, so the next app_launched reads the new time.
		activity.getSharedPreferences("apprater", 0).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - millis).commit();
	}

	private static boolean prompted() {
		Dialog latest = ShadowDialog.getLatestDialog();
		// The latest dialog is null until one has been created. A dismissed dialog is not showing.
		return latest != null && latest.isShowing();
	}
}
