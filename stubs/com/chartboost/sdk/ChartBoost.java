// Stand-in for Chartboost's ChartBoost: one per app; asks its delegate as the service does, but no ad server is reachable, so every load fails.
package com.chartboost.sdk;

import android.content.Context;

public class ChartBoost {
	private static ChartBoost sShared;
	private final Context mApplication;
	private ChartBoostDelegate mDelegate;
	private int mInterstitialShows, mMoreAppsRequests;

	private ChartBoost(final Context pApplication) {
		mApplication = pApplication;
	}

	public static synchronized ChartBoost getSharedChartBoost(final Context pContext) {
		final Context application = pContext.getApplicationContext();
		if (sShared == null || sShared.mApplication != application) {
			sShared = new ChartBoost(application);
		}
		return sShared;
	}

	/**
	 * In this stub the app id is dropped, as are the signature and the install call below. The
	 * Chartboost client needs all three before it can reach its servers.
	 */
	public void setAppId(final String pAppId) {
	}

	public void setAppSignature(final String pAppSignature) {
	}

	public void install() {
	}

	public void setDelegate(final ChartBoostDelegate pDelegate) {
		mDelegate = pDelegate;
	}

	public void cacheInterstitial() {
		requestInterstitial();
	}

	public void showInterstitial() {
		mInterstitialShows++;
		requestInterstitial();
	}

	public void showMoreApps() {
		if (mDelegate != null) {
			mDelegate.shouldDisplayLoadingViewForMoreApps();
		}
		if (mDelegate == null || mDelegate.shouldRequestMoreApps()) {
			mMoreAppsRequests++;
			if (mDelegate != null) {
				mDelegate.didFailToLoadMoreApps();
			}
		}
	}

	private void requestInterstitial() {
		if (mDelegate != null && mDelegate.shouldRequestInterstitial()) {
			mDelegate.didFailToLoadInterstitial();
		}
	}

	public int getInterstitialShows() {
		return mInterstitialShows;
	}

	public int getMoreAppsRequests() {
		return mMoreAppsRequests;
	}
}
