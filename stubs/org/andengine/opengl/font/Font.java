// Stand-in for AndEngine's Font: paints each new letter once on a small canvas with mPaint; no GL.
package org.andengine.opengl.font;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.HashSet;
import java.util.Set;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
	protected final Paint mPaint = new Paint();
	protected final Canvas mCanvas;
	protected final Rect mTextBounds = new Rect();
	private final FontManager mFontManager;
	private final ITexture mTexture;
	private final Set<Character> mLetters = new HashSet<Character>();

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColorARGBPackedInt) {
		mFontManager = pFontManager;
		mTexture = pTexture;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColorARGBPackedInt);
		final int side = Math.max(1, (int) Math.ceil(pSize * 2));
		// The canvas is one letter square, twice the text size on a side, and each new letter is
		// drawn over the last, while AndEngine packs letters side by side into the font's texture.
		mCanvas = new Canvas(Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888));
	}

	protected void updateTextBounds(final String pCharacterAsString) {
		mPaint.getTextBounds(pCharacterAsString, 0, 1, mTextBounds);
	}

	protected void drawLetter(final String pCharacterAsString, final float pLeft, final float pTop) {
		mCanvas.drawText(pCharacterAsString, pLeft, pTop, mPaint);
	}

	public float measureText(final CharSequence pText) {
		final String text = pText.toString();
		for (int i = 0; i < text.length(); i++) {
			if (mLetters.add(text.charAt(i))) {
				final String letter = String.valueOf(text.charAt(i));
				updateTextBounds(letter);
				drawLetter(letter, -mTextBounds.left, -mTextBounds.top);
			}
		}
		// Width is Paint's measure of the whole string, not AndEngine's sum of per-letter
		// advances.
		return mPaint.measureText(text);
	}

	public float getLineHeight() {
		final Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return Math.max((float) Math.ceil(metrics.descent - metrics.ascent), mPaint.getTextSize());
	}

	public void load() {
		mTexture.load();
		mFontManager.loadFont(this);
	}

	public void unload() {
		mTexture.unload();
		mFontManager.unloadFont(this);
	}
}
