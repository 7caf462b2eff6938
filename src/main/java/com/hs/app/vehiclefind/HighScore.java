package com.hs.app.vehiclefind;

import android.content.SharedPreferences;

/**
 * Five high-score slots kept in one preferences store, best first. An empty slot has the name ""
 * and the score 0.
 */
public class HighScore {
	private static final int SLOTS = 5;
	private final SharedPreferences preferences;

	public HighScore(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public String getName(int index) {
		return preferences.getString("name" + index, "");
	}

	public long getScore(int index) {
		return preferences.getLong("score" + index, 0);
	}

	/**
	 * Puts the score below every equal or better one, moves the lower slots down one and drops the
	 * sixth.
	 */
	public void addScore(String name, long score) {
		int position = 0;
		while (position < SLOTS && getScore(position) >= score) {
			position++;
		}
		if (position == SLOTS) {
			return;
		}
		SharedPreferences.Editor editor = preferences.edit();
		for (int i = SLOTS - 1; i > position; i--) {
			editor.putString("name" + i, getName(i - 1));
			editor.putLong("score" + i, getScore(i - 1));
		}
		editor.putString("name" + position, name);
		editor.putLong("score" + position, score);
		editor.commit();
	}
}
