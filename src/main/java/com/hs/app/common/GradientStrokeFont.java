/*
 * Builds a bitmap font whose glyphs get a gradient fill from the GradientFont superclass, with a
 * solid outline drawn over each one. Each constructor that takes Color objects turns them into
 * packed ARGB ints and passes them to one of three base constructors: a two-color pair, a Color
 * array, or an int array. Each base constructor calls the matching superclass constructor and then
 * sets up one stroke Paint with the same typeface, size and anti-aliasing. That paint is used for
 * two things: updateTextBounds measures each glyph with it, and drawLetter paints the outline with
 * it after the superclass has drawn the fill.
 */
package com.hs.app.common;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.ITexture;
import org.andengine.util.color.Color;

public class GradientStrokeFont extends GradientFont {
	// ===========================================================
	// Fields
	// ===========================================================

	private final float mStrokeWidth;

	/**
	 * Paint shared by measuring and drawing; it is configured once in a constructor and never
	 * changed afterwards.
	 */
	private final Paint mStrokePaint;

	// ===========================================================
	// Constructors
	// ===========================================================

	public GradientStrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final Color pColorFrom, final Color pColorTo, final float pStrokeWidth, final int pStrokeColorARGBPackedInt) {
		// Converts both gradient colors to packed ints and delegates to the two-color int
		// constructor.
		this(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColorFrom.getARGBPackedInt(), pColorTo.getARGBPackedInt(), pStrokeWidth, pStrokeColorARGBPackedInt);
	}

	public GradientStrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final Color pColorFrom, final Color pColorTo, final float pStrokeWidth, final Color pStrokeColor) {
		// Same delegation as above, with the stroke color also converted from a Color object.
		this(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColorFrom.getARGBPackedInt(), pColorTo.getARGBPackedInt(), pStrokeWidth, pStrokeColor.getARGBPackedInt());
	}

	public GradientStrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColorFromARGBPackedInt, final int pColorToARGBPackedInt, final float pStrokeWidth, final int pStrokeColorARGBPackedInt) {
		super(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColorFromARGBPackedInt, pColorToARGBPackedInt);

		this.mStrokeWidth = pStrokeWidth;

		// STROKE style makes drawText paint only the glyph outline. Typeface and text size must
		// match the values given to the superclass so the outline sits on the filled glyph.
		this.mStrokePaint = new Paint();
		this.mStrokePaint.setTypeface(pTypeface);
		this.mStrokePaint.setStyle(Paint.Style.STROKE);
		this.mStrokePaint.setStrokeWidth(pStrokeWidth);
		this.mStrokePaint.setColor(pStrokeColorARGBPackedInt);
		this.mStrokePaint.setTextSize(pSize);
		this.mStrokePaint.setAntiAlias(pAntiAlias);
	}

	public GradientStrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final Color[] pColors, final float pStrokeWidth, final int pStrokeColorARGBPackedInt) {
		// Color-array gradient variant; the stroke paint below is set up the same way as in the
		// two-color constructor.
		super(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColors);
		
		this.mStrokeWidth = pStrokeWidth;
		
		this.mStrokePaint = new Paint();
		this.mStrokePaint.setTypeface(pTypeface);
		this.mStrokePaint.setStyle(Paint.Style.STROKE);
		this.mStrokePaint.setStrokeWidth(pStrokeWidth);
		this.mStrokePaint.setColor(pStrokeColorARGBPackedInt);
		this.mStrokePaint.setTextSize(pSize);
		this.mStrokePaint.setAntiAlias(pAntiAlias);
	}

	public GradientStrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final Color[] pColors, final float pStrokeWidth, final Color pStrokeColor) {
		// Converts the stroke color and delegates to the Color-array constructor.
		this(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColors, pStrokeWidth, pStrokeColor.getARGBPackedInt());
	}

	public GradientStrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int[] pColorsFromARGBPackedInt, final float pStrokeWidth, final int pStrokeColorARGBPackedInt) {
		// Int-array gradient variant; stroke setup matches the other base constructors.
		super(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColorsFromARGBPackedInt);
		
		this.mStrokeWidth = pStrokeWidth;
		
		this.mStrokePaint = new Paint();
		this.mStrokePaint.setTypeface(pTypeface);
		this.mStrokePaint.setStyle(Paint.Style.STROKE);
		this.mStrokePaint.setStrokeWidth(pStrokeWidth);
		this.mStrokePaint.setColor(pStrokeColorARGBPackedInt);
		this.mStrokePaint.setTextSize(pSize);
		this.mStrokePaint.setAntiAlias(pAntiAlias);
	}

	public GradientStrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int[] pColorsFromARGBPackedInt, final float pStrokeWidth, final Color pStrokeColor) {
		// Converts the stroke color and delegates to the int-array constructor.
		this(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColorsFromARGBPackedInt, pStrokeWidth, pStrokeColor.getARGBPackedInt());
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void updateTextBounds(final String pCharacterAsString) {
		// Measures only the first character (range 0 to 1) with the stroke paint and writes the
		// result into the inherited mTextBounds.
		this.mStrokePaint.getTextBounds(pCharacterAsString, 0, 1, this.mTextBounds);
		// A negative inset grows the rect on every side. For example, width 3 gives floor(1.5) =
		// 1, so the inset is -1 and the rect grows one pixel each way. Width 1 gives floor(0.5) =
		// 0, so the bounds do not change.
		final int inset = -(int) Math.floor(this.mStrokeWidth * 0.5f);
		this.mTextBounds.inset(inset, inset);
	}

	@Override
	protected void drawLetter(final String pCharacterAsString, final float pLeft, final float pTop) {
		// Fill is drawn first so the outline lands on top of it.
		super.drawLetter(pCharacterAsString, pLeft, pTop);
		// The outline is drawn one pixel right of and below the position passed to the superclass.
		this.mCanvas.drawText(pCharacterAsString, pLeft + 1, pTop + 1, this.mStrokePaint);
	}

}
