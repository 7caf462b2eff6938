// Stand-in for Chartboost's ChartBoostDelegate: the service's questions and reports, default answers.
package com.chartboost.sdk;

import android.view.View;

public abstract class ChartBoostDelegate {
	public boolean shouldRequestInterstitial() {
		return true;
	}

	public boolean shouldDisplayInterstitial(final View pView) {
		return true;
	}

	public void didFailToLoadInterstitial() {
	}

	public void didDismissInterstitial(final View pView) {
	}

	public void didCloseInterstitial(final View pView) {
	}

	public void didClickInterstitial(final View pView) {
	}

	public boolean shouldDisplayLoadingViewForMoreApps() {
		return true;
	}

	public boolean shouldRequestMoreApps() {
		return true;
	}

	public boolean shouldDisplayMoreApps(final View pView) {
		return true;
	}

	public void didFailToLoadMoreApps() {
	}

	public void didDismissMoreApps(final View pView) {
	}

	public void didCloseMoreApps(final View pView) {
	}

	public void didClickMoreApps(final View pView) {
	}
}
