/*
 * Counts each call of app_launched in a private preferences store and shows a three-button dialog
 * once both the count and the time since the first counted call reach their thresholds. The store
 * holds the count, the first-call time and a stop flag. The dialog's buttons write back to that
 * same store, so each choice decides what later calls of app_launched do.
 */
package com.hs.app.vehiclefind;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hs.app.common.Constants;

/**
 * Asks the player to rate the app once it has been reached often enough over enough days.
 * "Later" starts the count again; rating or "No, thanks" ends the asking.
 */
public class AppRater {
	private static final int DAYS_UNTIL_PROMPT = 3;
	private static final int LAUNCHES_UNTIL_PROMPT = 7;
	private static final String PREFERENCES = "apprater";
	private static final String DONT_SHOW_AGAIN = "dontshowagain";
	private static final String LAUNCH_COUNT = "launch_count";
	private static final String FIRST_LAUNCH = "date_firstlaunch";

	public static void app_launched(Activity activity) {
		SharedPreferences prefs = activity.getSharedPreferences(PREFERENCES, Activity.MODE_PRIVATE);
		// While the stop flag is set, nothing is counted or written and the dialog is not offered.
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();
		// The count is raised and stored before the check, so the call that reaches 7 both saves 7
		// and shows the dialog. With no stored count, the first call gives 1.
		long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
		editor.putLong(LAUNCH_COUNT, launchCount);
		long firstLaunch = prefs.getLong(FIRST_LAUNCH, 0);
		// 0 is the default for a missing key, so it marks that no first time is stored yet. The
		// first counted call records the current time, and later calls keep that time.
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong(FIRST_LAUNCH, firstLaunch);
		}
		// The new count and first time are committed before the dialog is considered, so they
		// persist whatever the dialog does.
		editor.commit();
		// Both conditions must hold. 3 days is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, worked in
		// long because of 24L. If the seventh call comes before first time + 259,200,000, nothing
		// shows; the first later call, with count 8 or more, shows the dialog.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
			showRateDialog(activity, prefs);
		}
	}

	private static void showRateDialog(final Activity activity, final SharedPreferences prefs) {
		final Dialog dialog = new Dialog(activity);
		dialog.setTitle("Rate " + Constants.FindAppName);
		dialog.setContentView(R.layout.popup);
		((TextView) dialog.findViewById(R.id.textView2)).setText("If you enjoy playing " + Constants.FindAppName
				+ ", please take a moment to rate it. Thanks for your support!");

		Button rate = (Button) dialog.findViewById(R.id.button1);
		rate.setText("Rate " + Constants.FindAppName);
		rate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The stop flag is committed before the store page is opened, so it is already
				// saved whatever the activity start does.
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Constants.APP_PNAME)));
				dialog.dismiss();
			}
		});

		Button later = (Button) dialog.findViewById(R.id.button2);
		later.setText("Remind me later");
		later.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only the count goes back to 0 and the first-call time stays. The day threshold
				// is therefore already met, and the dialog returns on the seventh call after this.
				prefs.edit().putLong(LAUNCH_COUNT, 0).commit();
				dialog.dismiss();
			}
		});

		Button noThanks = (Button) dialog.findViewById(R.id.button3);
		noThanks.setText("No, thanks");
		noThanks.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sets the same stop flag as rating, but opens nothing.
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
