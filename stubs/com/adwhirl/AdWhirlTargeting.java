// Stand-in for AdWhirl's AdWhirlTargeting: keeps the test-mode flag.
package com.adwhirl;

public class AdWhirlTargeting {
	private static boolean sTestMode;

	public static void setTestMode(final boolean pTestMode) {
		sTestMode = pTestMode;
	}
}
