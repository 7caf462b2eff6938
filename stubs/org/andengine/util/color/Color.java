// Stand-in for AndEngine's Color: red, green, blue in 0..1, opaque.
package org.andengine.util.color;

public class Color {
	public static final int WHITE_ARGB_PACKED_INT = 0xFFFFFFFF;
	private final float mRed, mGreen, mBlue;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public int getARGBPackedInt() {
		return 0xFF000000 | Math.round(mRed * 255) << 16 | Math.round(mGreen * 255) << 8 | Math.round(mBlue * 255);
	}
}
