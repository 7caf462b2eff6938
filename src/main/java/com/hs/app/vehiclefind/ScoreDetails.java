package com.hs.app.vehiclefind;

/**
 * One row of a high-score table.
 */
public class ScoreDetails {
	public String name;
	public long score;
}
