// Stand-in for AndEngine's ITexture: a texture the TextureManager can load and unload.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
	void unload();
}
