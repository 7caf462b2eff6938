/*
 * Extends AndEngine's Font so glyphs are painted with a vertical linear gradient instead of one
 * flat color. Every constructor passes white to super and then puts a dithered LinearGradient
 * shader on the inherited mPaint. The shader runs from y = 0 down to a stop, and CLAMP repeats the
 * last color beyond that stop. The gradient depends on mPaint's text size, so it can only be built
 * after super has configured the paint.
 */
package com.hs.app.common;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.ITexture;
import org.andengine.util.color.Color;

public class GradientFont extends Font {

	/**
	 * Converts both Colors to packed ARGB ints and hands them to the two-color constructor.
	 */
	public GradientFont(FontManager pFontManager, ITexture pTexture,
			Typeface pTypeface, float pSize, boolean pAntiAlias,
			Color pColorFrom, Color pColorTo) {
		this(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColorFrom
				.getARGBPackedInt(), pColorTo.getARGBPackedInt());

	}
	public GradientFont(FontManager pFontManager, ITexture pTexture,
			Typeface pTypeface, float pSize, boolean pAntiAlias,
			int pColorFromARGBPackedInt, int pColorToARGBPackedInt) {

		super(pFontManager, pTexture, pTypeface, pSize, pAntiAlias,
				Color.WHITE_ARGB_PACKED_INT);

		// The gradient ends at half the text size. For example, a 40-pixel font blends over the
		// first 20 pixels and keeps the end color below that.
		final LinearGradient gradient = new LinearGradient(0, 0, 0,
				mPaint.getTextSize() / 2, pColorFromARGBPackedInt,
				pColorToARGBPackedInt, Shader.TileMode.CLAMP);
		mPaint.setDither(true);
		mPaint.setShader(gradient);

	}

	public GradientFont(FontManager pFontManager, ITexture pTexture,
			Typeface pTypeface, float pSize, boolean pAntiAlias, Color[] pColors) {
		super(pFontManager, pTexture, pTypeface, pSize, pAntiAlias,
				Color.WHITE_ARGB_PACKED_INT);

		// Android's LinearGradient rejects fewer than two colors, so pColors needs at least two
		// entries.
		int[] colorsFromARGBPackedInts = new int[pColors.length];
		for (int i = 0; i < pColors.length; i++) {
			colorsFromARGBPackedInts[i] = pColors[i].getARGBPackedInt();
		}
		// With null positions, the colors are spaced evenly up to size − size / n. For example,
		// size 40 with 3 colors gives a stop at 40 − 13.33 = 26.67.
		final LinearGradient gradient = new LinearGradient(
				0,
				0,
				0,
				mPaint.getTextSize() - mPaint.getTextSize()
						/ colorsFromARGBPackedInts.length,
				colorsFromARGBPackedInts, null, Shader.TileMode.CLAMP);

		mPaint.setDither(true);
		mPaint.setShader(gradient);
	}
	
	/**
	 * Same as the Color[] constructor, except the colors arrive as packed ints and the stop is
	 * half the text size. At least two colors are required.
	 */
	public GradientFont(FontManager pFontManager, ITexture pTexture,Typeface pTypeface, float pSize, boolean pAntiAlias,int[] pColorsFromARGBPackedInt) 
	{
		super(pFontManager, pTexture, pTypeface, pSize, pAntiAlias,Color.WHITE_ARGB_PACKED_INT);
		final LinearGradient gradient = new LinearGradient( 0, 0, 0, mPaint.getTextSize() / 2, pColorsFromARGBPackedInt, null, Shader.TileMode.CLAMP);
		mPaint.setDither(true);

		mPaint.setShader(gradient);
	}
	
	
}
