// Stand-in for the TexturePacker extension's region library: regions by source name and by id (null when absent).
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackTextureRegionLibrary {
	private final Map<String, TextureRegion> mBySource = new HashMap<String, TextureRegion>();
	private final Map<Integer, TextureRegion> mById = new HashMap<Integer, TextureRegion>();

	void put(final int pId, final String pSource, final TextureRegion pRegion) {
		mById.put(pId, pRegion);
		mBySource.put(pSource, pRegion);
	}

	public TextureRegion get(final String pSource) {
		return mBySource.get(pSource);
	}

	public TextureRegion get(final int pId) {
		return mById.get(pId);
	}
}
