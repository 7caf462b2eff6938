/*
 * Sprite for a findable item that also carries an item index, an item name and a grid slot number,
 * with getters and setters for each. It can animate its scale over one second, growing from zero
 * or shrinking to zero. The target scale depends on AnimalFindActivity.isLargeDevice. The
 * constructor reads AnimalFindActivity.activity, so that activity must already be set.
 */
package com.hs.app.common;

import com.hs.app.vehiclefind.AnimalFindActivity;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public class ItemSprite extends Sprite{

	float xPosition;
	float yPosition;
	TextureRegion textureRegion;
	
	
	//item index;
	int itemIndex;
	
	//item name
	String itemName;
	
	//item is used
	int useGrid;

	public ItemSprite(float pX, float pY, TextureRegion pTextureRegion, int itemIndex, String itemName, int gridIndex) {
		super(pX, pY, pTextureRegion, AnimalFindActivity.activity.getVertexBufferObjectManager());

		this.xPosition = pX;
		this.yPosition = pY;
		this.textureRegion = pTextureRegion;
		
		this.itemIndex = itemIndex;
		this.itemName = itemName;
		// The gridIndex argument is stored in useGrid.
		this.useGrid = gridIndex;
	}
	

	/**
	 * @return the itemIndex
	 */
	public int getItemIndex() {
		return itemIndex;
	}


	/**
	 * @param itemIndex the itemIndex to set
	 */
	public void setItemIndex(int itemIndex) {
		this.itemIndex = itemIndex;
	}


	/**
	 * @return the itemName
	 */
	public String getItemName() {
		return itemName;
	}


	/**
	 * @param itemName the itemName to set
	 */
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	

	/**
	 * @return the useGrid
	 */
	public int getUseGrid() {
		return useGrid;
	}


	/**
	 * @param useGrid the useGrid to set
	 */
	public void setUseGrid(int useGrid) {
		this.useGrid = useGrid;
	}


	public void scaleOutItemImage(int itemSize)
	{
		// Scale is reset to 0 so the modifier grows the sprite from nothing. Large devices use a
		// target of itemSize/140 (itemSize 70 gives 0.5); other devices use itemSize/75 (itemSize
		// 75 gives 1.0).
		this.setScale(0.0f);
		if(AnimalFindActivity.isLargeDevice)
		{
			this.registerEntityModifier(new ScaleModifier(1.0f,0.0f,itemSize/140.0f));
		}
		else
		{
			this.registerEntityModifier(new ScaleModifier(1.0f,0.0f,itemSize/75.0f));
		}

	}
	
	
	public void scaleInItemImage(int itemSize)
	{
		// Shrinks the sprite from the same device-dependent scale down to 0 over one second. The
		// current scale is not reset first; the modifier sets its own starting value.
		if(AnimalFindActivity.isLargeDevice)
		{
			this.registerEntityModifier(new ScaleModifier(1.0f,itemSize/140.0f,0.0f));
		}
		else
		{
			this.registerEntityModifier(new ScaleModifier(1.0f,itemSize/75.0f,0.0f));
		}

	}
	
	
}
