// Stand-in for AndEngine's Texture: loads and unloads itself through its TextureManager.
package org.andengine.opengl.texture;

public class Texture implements ITexture {
	private final TextureManager mTextureManager;

	public Texture(final TextureManager pTextureManager) {
		mTextureManager = pTextureManager;
	}

	public void load() {
		mTextureManager.loadTexture(this);
	}

	public void unload() {
		mTextureManager.unloadTexture(this);
	}
}
