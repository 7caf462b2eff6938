// Stand-in for the TexturePacker extension's loader: parses the AndEngine XML of a sheet and checks its image exists.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.SAXUtils;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws TexturePackParseException {
		final Texture texture = new Texture(mTextureManager);
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		final String[] sheet = new String[1];
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(final String pUri, final String pLocalName, final String pQName, final Attributes pAttributes) {
					final String name = pLocalName == null || pLocalName.isEmpty() ? pQName : pLocalName;
					if (name.equals("texture")) {
						sheet[0] = SAXUtils.getAttributeOrThrow(pAttributes, "file");
					} else if (name.equals("textureregion")) {
						// Regions are plain TextureRegions built from id, src and bounds, while
						// AndEngine makes TexturePackTextureRegions that also keep rotation and
						// trim data.
						library.put(SAXUtils.getIntAttributeOrThrow(pAttributes, "id"), SAXUtils.getAttributeOrThrow(pAttributes, "src"),
								new TextureRegion(texture, SAXUtils.getIntAttributeOrThrow(pAttributes, "x"), SAXUtils.getIntAttributeOrThrow(pAttributes, "y"),
										SAXUtils.getIntAttributeOrThrow(pAttributes, "width"), SAXUtils.getIntAttributeOrThrow(pAttributes, "height")));
					}
				}
			});
			if (sheet[0] == null) {
				throw new IllegalArgumentException("No texture element");
			}
			// Only checks that the sheet image opens, and no pixels are decoded, while AndEngine
			// builds the texture from that image.
			pAssetManager.open(mAssetBasePath + sheet[0]).close();
		} catch (final Exception e) {
			throw new TexturePackParseException("Failed loading TexturePack: " + mAssetBasePath + pAssetPath, e);
		}
		return new TexturePack(texture, library);
	}
}
