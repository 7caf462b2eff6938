// Stand-in for AndEngine's BitmapFont: reads line height and advances from an AngelCode text .fnt asset.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;

public class BitmapFont implements IFont {
	private final Texture mTexture;
	private final Map<Integer, Integer> mAdvances = new HashMap<Integer, Integer>();
	private float mLineHeight;

	public BitmapFont(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) {
		// One empty texture stands for all pages, and page images named in the file are never
		// opened, while AndEngine loads each page.
		mTexture = new Texture(pTextureManager);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(pAssetManager.open(pAssetPath), StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;) {
				final Map<String, String> values = new HashMap<String, String>();
				for (final String token : line.trim().split("\\s+")) {
					final int eq = token.indexOf('=');
					if (eq > 0) {
						values.put(token.substring(0, eq), token.substring(eq + 1));
					}
				}
				if (line.startsWith("common ")) {
					mLineHeight = Integer.parseInt(values.get("lineHeight"));
				} else if (line.startsWith("char ")) {
					mAdvances.put(Integer.parseInt(values.get("id")), Integer.parseInt(values.get("xadvance")));
				}
			}
		} catch (final IOException | RuntimeException e) {
			throw new IllegalArgumentException("Failed loading BitmapFont: " + pAssetPath, e);
		}
	}

	public float getLineHeight() {
		return mLineHeight;
	}

	public float measureText(final CharSequence pText) {
		float width = 0;
		for (int i = 0; i < pText.length(); i++) {
			// Unknown characters add zero width and kerning lines are skipped, unlike AndEngine's
			// BitmapFont.
			final Integer advance = mAdvances.get((int) pText.charAt(i));
			if (advance != null) {
				width += advance;
			}
		}
		return width;
	}

	public void load() {
		mTexture.load();
	}

	public void unload() {
		mTexture.unload();
	}
}
