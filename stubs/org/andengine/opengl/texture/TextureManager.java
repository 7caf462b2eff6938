// Stand-in for AndEngine's TextureManager: records which textures are loaded; no GL.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
	private final Set<ITexture> mLoaded = new HashSet<ITexture>();

	public boolean loadTexture(final ITexture pTexture) {
		return mLoaded.add(pTexture);
	}

	public boolean unloadTexture(final ITexture pTexture) {
		return mLoaded.remove(pTexture);
	}
}
