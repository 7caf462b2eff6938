// Stand-in for AndEngine's FontManager: records the loaded fonts.
package org.andengine.opengl.font;

import java.util.HashSet;
import java.util.Set;

public class FontManager {
	private final Set<IFont> mFonts = new HashSet<IFont>();

	public void loadFont(final IFont pFont) {
		mFonts.add(pFont);
	}

	public void unloadFont(final IFont pFont) {
		mFonts.remove(pFont);
	}
}
