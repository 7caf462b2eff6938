/*
 * Checks start-up. The logo scene and logo layout show with music already playing. 3.2 s later the
 * main menu replaces them, the bottom bar holds one banner layout, and the interstitial count has
 * risen by exactly one.
 */
package com.hs.app.vehiclefind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.adwhirl.AdWhirlLayout;
import com.chartboost.sdk.ChartBoost;

import org.junit.Test;

public class LaunchTest extends GameTest {

	@Test
	public void logoThenMainMenuWithMusicBannerAndInterstitial() {
		launch();
		assertTrue(engine.getScene() instanceof HSLogoScene);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.logolayout).getVisibility());
		assertTrue(AnimalFindActivity.mMusic.isPlaying());
		// The count is read before advancing, so only a show caused by this start-up is counted.
		int shown = ChartBoost.getSharedChartBoost(activity).getInterstitialShows();

		advance(3.2f);
		assertTrue(engine.getScene() instanceof MainMenuScene);
		assertEquals(View.GONE, activity.findViewById(R.id.logolayout).getVisibility());
		LinearLayout bottom = (LinearLayout) activity.findViewById(R.id.bottom);
		assertEquals(1, bottom.getChildCount());
		assertTrue(bottom.getChildAt(0) instanceof AdWhirlLayout);
		assertEquals(shown + 1, ChartBoost.getSharedChartBoost(activity).getInterstitialShows());
	}
}
