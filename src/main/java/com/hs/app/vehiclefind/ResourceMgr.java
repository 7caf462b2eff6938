/*
 * Releases AndEngine textures and bitmap fonts held by sprites, texture packs and atlases through
 * independent static methods. The texture-pack and atlas methods reach the engine through
 * AnimalFindActivity.activity, so that field must be set before they are called.
 */
package com.hs.app.vehiclefind;

import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceMgr {
	public static void unLoadResources(Engine engine,List<Sprite> spriteList){
		// A null list is ignored, but an empty list simply skips the loop.
		if(spriteList==null)return;
		for(int i=spriteList.size()-1;i>=0;i--){
			Sprite sprite=spriteList.get(i);
			ITextureRegion region=sprite.getTextureRegion();
			// The cast requires every sprite's texture to be a BitmapTextureAtlas; any other
			// texture type throws ClassCastException.
			BitmapTextureAtlas textureAtlas=(BitmapTextureAtlas) region.getTexture();
			engine.getTextureManager().unloadTexture(textureAtlas);
		}
	}
	public static void removeTexPack(TexturePack texturePack){
		AnimalFindActivity.activity.getEngine().getTextureManager().unloadTexture(texturePack.getTexture());
		System.gc();
	}
	
	public static void removeBitmapTextureAtlas(BitmapTextureAtlas bitmapTextureAtlas){
		// The atlas's sources are cleared before the atlas is unloaded from the texture manager.
		bitmapTextureAtlas.clearTextureAtlasSources();
			AnimalFindActivity.activity.getEngine().getTextureManager().unloadTexture(bitmapTextureAtlas);
			System.gc();
	}
	
	public static void unLoadBitmapFonts(List<BitmapFont> bitmapFontsList){
		// Fonts are unloaded from last to first, and the list itself is left unchanged.
		for(int i=bitmapFontsList.size()-1;i>=0;i--){
			BitmapFont bitmapFont=bitmapFontsList.get(i);
			bitmapFont.unload();
		}
	}
	
}
