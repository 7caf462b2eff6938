// Stand-in for AndEngine's IFont: what Text needs to size its letters.
package org.andengine.opengl.font;

public interface IFont {
	float getLineHeight();
	float measureText(CharSequence pText);
	void load();
	void unload();
}
