/*
 * Builds an underwater decoration in the given scene from one fish texture atlas, with the work
 * done entirely in the constructor. It assembles a first fish from body, tail and two fin sprites
 * placed around a random height, and a second fish whose fin rocks in place. Two streams of rising
 * water bubbles and a pair of small bubbles near the second fish are added after that. Each sprite
 * is attached to the scene and moved by its own physics handler or entity modifier, or by the
 * CommonAnimation helpers it is handed to.
 */
package com.hs.app.vehiclefind;

import android.app.Activity;

import com.hs.app.common.CommonAnimation;
import com.hs.app.common.Constants;
import com.hs.app.common.Utility;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;

public class FirstFindAnimation 
{
	public FirstFindAnimation(Scene pScene,Activity activity,Engine mEngine)
	{
		// Every part of the first fish is offset from this one value, so body, tail and fins stay
		// together at whatever height it returns.
		float randomY=Utility.randomPosition();
		String textureSuffix = ".xml";
		
		// Large devices load the "~ipad.xml" atlas, and the pixel offsets chosen further down also
		// differ by device.
		if(AnimalFindActivity.isLargeDevice)
		{
			textureSuffix = "~ipad.xml";
		}
		
		TexturePack fishtexturePack = null;
		// If loading throws, the stack trace is printed and execution continues with
		// fishtexturePack still null, so every later Utility.getTextureRegion call receives null.
		try 
		{
			fishtexturePack = new TexturePackLoader(AnimalFindActivity.activity.getTextureManager(), "gfx/").loadFromAsset(AnimalFindActivity.activity.getAssets(), "Fish"+textureSuffix);
			fishtexturePack.loadTexture();
		} 
		catch (Exception e1) 
		{
			e1.printStackTrace();
		}
		/* anchor points */
		final float FIRST_FISH_BODY_START_X = Constants.CAMERA_WIDTH * 0.84f;
		final float FIRST_FISH_START_Y = randomY;
		final float SECOND_FISH_BODY_START_X = Constants.CAMERA_WIDTH * 0.484f;
		final float SECOND_FISH_BODY_START_Y = Constants.CAMERA_HEIGHT * 0.833f;
		final float SECOND_FISH_WING_START_X = Constants.CAMERA_WIDTH * 0.5f;
		final float SECOND_FISH_WING_START_Y = Constants.CAMERA_HEIGHT * 0.885f;
		final float BUBBLE_STARTX = Constants.CAMERA_WIDTH * 0.78f;
		final float BUBBLE_STARTY = Constants.CAMERA_HEIGHT * 0.833f;
		
		// All first-fish sprites start at (0, 0) and are moved into place in the device branch
		// below.
		Sprite animalSprite = new Sprite(0, 0, Utility.getTextureRegion("fish1.png",fishtexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
		pScene.attachChild(animalSprite);
		
		Sprite animalTailSprite = new Sprite(0, 0, Utility.getTextureRegion("tailFish1.png",fishtexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
		// Tail and both fins move at 30 units per second toward negative x and positive y; the
		// body gets no handler here, and all four sprites are handed to
		// CommonAnimation.yellowFishAnimation.
		PhysicsHandler physicsHandler = new PhysicsHandler(animalTailSprite);
		animalTailSprite.registerUpdateHandler(physicsHandler);
		physicsHandler.setVelocity(-30, 30);
		pScene.attachChild(animalTailSprite);
		
		Sprite animalUpTopSprite = new Sprite(0, 0,Utility.getTextureRegion( "upFish1.png",fishtexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
		PhysicsHandler physicsHandler1 = new PhysicsHandler(animalUpTopSprite);
		animalUpTopSprite.registerUpdateHandler(physicsHandler1);
		physicsHandler1.setVelocity(-30, 30);
		pScene.attachChild(animalUpTopSprite);
		
		Sprite animalDownTopSprite = new Sprite(0, 0, Utility.getTextureRegion( "downFish1.png",fishtexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
		PhysicsHandler physicsHandler2 = new PhysicsHandler(animalDownTopSprite);
		animalDownTopSprite.registerUpdateHandler(physicsHandler2);
		physicsHandler2.setVelocity(-30, 30);
		pScene.attachChild(animalDownTopSprite);
		
		CommonAnimation.yellowFishAnimation(pScene, animalSprite, animalTailSprite, animalUpTopSprite, animalDownTopSprite);

		Sprite animalDownBottomSprite = new Sprite(0, 0, Utility.getTextureRegion( "downFish2.png",fishtexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
		// Rotates the second fish's fin from 0 to -15 degrees and back, one second each way,
		// repeating forever.
		animalDownBottomSprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(1, 0, -15), new RotationModifier(1, -15, 0))));
		pScene.attachChild(animalDownBottomSprite);
		
		// The second fish's body sits at 48.4% width and 83.3% height, and its fin is placed just
		// beside it at 50% and 88.5%.
		Sprite animal1Sprite = new Sprite(SECOND_FISH_BODY_START_X, SECOND_FISH_BODY_START_Y, Utility.getTextureRegion("fish2.png",fishtexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
		pScene.attachChild(animal1Sprite);
		
		if(AnimalFindActivity.isLargeDevice)
		{
			// Offsets roughly double on large devices: for example, the tail sits 76 units right
			// of the body here but 38 on small devices.
			animalSprite.setPosition(FIRST_FISH_BODY_START_X,FIRST_FISH_START_Y+10);
			animalTailSprite.setPosition(FIRST_FISH_BODY_START_X+76,FIRST_FISH_START_Y+5);
			animalUpTopSprite.setPosition(FIRST_FISH_BODY_START_X+18,FIRST_FISH_START_Y);
			animalDownTopSprite.setPosition(FIRST_FISH_BODY_START_X+32,FIRST_FISH_START_Y+40);
			
			animalDownBottomSprite.setPosition(SECOND_FISH_WING_START_X-5,SECOND_FISH_WING_START_Y-15);
		}
		else
		{
			animalSprite.setPosition(FIRST_FISH_BODY_START_X,FIRST_FISH_START_Y+12);
			animalTailSprite.setPosition(FIRST_FISH_BODY_START_X+38,FIRST_FISH_START_Y+6);
			animalUpTopSprite.setPosition(FIRST_FISH_BODY_START_X+8,FIRST_FISH_START_Y+6);
			animalDownTopSprite.setPosition(FIRST_FISH_BODY_START_X+12,FIRST_FISH_START_Y+27);
			
			animalDownBottomSprite.setPosition(SECOND_FISH_WING_START_X,SECOND_FISH_WING_START_Y);
		}
		
		// Five bubbles, each 50 units left of and a quarter of the camera height above the one
		// before; after the loop the coordinates stand at BUBBLE_STARTX - 250 and BUBBLE_STARTY -
		// 1.25 * CAMERA_HEIGHT.
		float bubblex = BUBBLE_STARTX, bubbley = BUBBLE_STARTY;
		for (int i = 0; i < 5; i++) {
			Bubble bubble = (new Bubble(bubblex, bubbley, Utility.getTextureRegion("waterBubble.png",fishtexturePack),AnimalFindActivity.activity.getVertexBufferObjectManager(), pScene));
			bubblex -= 50;
			bubbley -= Constants.CAMERA_HEIGHT * 0.25f;
			pScene.attachChild(bubble);
			bubble.startMovingWithvelocity(0, -40);
		}
		
		// Picks up from the coordinates the first loop left off at, so these four
		// half-transparent, slower bubbles start farther out and are spaced by random steps.
		for (int i = 0; i < 4; i++) {
			Bubble bubble = (new Bubble(bubblex, bubbley, Utility.getTextureRegion("waterBubble.png",fishtexturePack),
					AnimalFindActivity.activity.getVertexBufferObjectManager(), pScene));
			bubble.setAlpha(.5f);
			bubblex -= Utility.randomPosition();
			bubbley -= Utility.randomPosition();
			pScene.attachChild(bubble);
			bubble.startMovingWithvelocity(0, -30);
		}
		
		// Both small bubbles start at the same point and rise at 30 units per second;
		// fishBubbleAnimation reads list entries 0 and 1, so the loop must create at least two.
		ArrayList<Sprite> fishBubbles=new ArrayList<Sprite>();
		for (int i = 0; i < 2; i++) 
		{
			Sprite fishBubbleprite = new Sprite(Constants.CAMERA_WIDTH * 0.475f, Constants.CAMERA_HEIGHT * 0.847f, Utility.getTextureRegion("fishBubble.png",fishtexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
			PhysicsHandler physicsHandler3 = new PhysicsHandler(fishBubbleprite);
			fishBubbleprite.registerUpdateHandler(physicsHandler3);
			physicsHandler3.setVelocityY(-30);

			pScene.attachChild(fishBubbleprite);
			fishBubbles.add(fishBubbleprite);
			
		}
		CommonAnimation.fishBubbleAnimation(pScene,fishBubbles.get(0),fishBubbles.get(1));		
	}
	
}
