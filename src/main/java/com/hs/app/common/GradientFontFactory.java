/*
 * Loads a typeface from a TTF asset with the platform's Typeface.createFromAsset and passes it,
 * with the size, anti-aliasing, gradient colours, stroke width and stroke colour, straight to a
 * new GradientStrokeFont; nothing is kept between calls.
 */
package com.hs.app.common;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.ITexture;
import org.andengine.util.color.Color;

/**
 * Builds the gradient fonts from a TTF asset.
 */
public class GradientFontFactory {

	public static GradientStrokeFont createStrokeFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, Color[] pColors, float pStrokeWidth, Color pStrokeColor) {
		Typeface typeface = Typeface.createFromAsset(pAssetManager, pAssetPath);
		return new GradientStrokeFont(pFontManager, pTexture, typeface, pSize, pAntiAlias, pColors, pStrokeWidth, pStrokeColor);
	}
}
