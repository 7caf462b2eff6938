/*
 * Runs two looping sprite animations on an AndEngine scene. Each method gives the main fish sprite
 * a PhysicsHandler so it moves by velocity, then registers a timer on the scene that repeats every
 * 0.1 seconds. On each tick the timer compares sprite positions with fractions of the camera size
 * and resets, rescales or re-aims the sprites. The fractions come from Constants, so the
 * activity's camera size must be set before either method runs. Each call adds another physics
 * handler and timer, so calling a method twice stacks them.
 */
package com.hs.app.common;

import com.hs.app.vehiclefind.AnimalFindActivity;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class CommonAnimation {

	/**
	 * The fish rises at 30 units per second. With a camera height of 480, the scale pulse fires
	 * while the fish is below 399.8, and the fish is sent back to 407 once it passes 288. Because
	 * 407 is below 399.8, every reset starts the pulse again.
	 */
	public static void fishBubbleAnimation(final Scene scene,final Sprite fish,final Sprite bubble)
	{
		final PhysicsHandler	fishPhysicsHandler			=	new PhysicsHandler(fish);
		fish.registerUpdateHandler(fishPhysicsHandler);
		
		scene.registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				int VelocityY =-30;
				
				if(fish.getY()>Constants.CAMERA_HEIGHT*0.833f)
				{
					// At 30 units per second, the fish needs about 0.24 s to climb from 407 to
					// 399.8, so two or three ticks each register a fresh pair of modifiers.
					fish.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(2, 1, 1.5f), new DelayModifier(.1f), new ScaleModifier(3.1f,1.5f,1f)));
					bubble.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(18, 1, 2.3f)));
				}
				else if(fish.getY()<Constants.CAMERA_HEIGHT*0.6f )
				{
					fish.setPosition(Constants.CAMERA_WIDTH*0.475f, Constants.CAMERA_HEIGHT*0.848f);
				}
				else if(bubble.getY()<Constants.CAMERA_HEIGHT*0.395f)
				{
					bubble.setPosition(Constants.CAMERA_WIDTH*0.475f,	Constants.CAMERA_HEIGHT*0.625f);
				}
				// The velocity is set on every tick, whichever branch ran, so setPosition resets
				// never stop the motion.
				fishPhysicsHandler.setVelocityY(VelocityY);
				
			}
		}));
	}
	
	/**
	 * The fish drifts left and down at (-30, 30). Once it is more than 70 units past the left
	 * edge, it and its three parts respawn at 97% of the width, at a random height.
	 */
	public static void yellowFishAnimation(final Scene scene,final Sprite fish, 	final Sprite fishPartA, final Sprite fishPartB, final Sprite fishPartC)
	{
		final PhysicsHandler	fishPhysicsHandler			=	new PhysicsHandler(fish);
		fish.registerUpdateHandler(fishPhysicsHandler);
		
		scene.registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// A new random height is drawn on every tick, but it is only used when the fish
				// respawns.
				int y = Utility.randomPosition();
				int fishVelocityX =-30;
				int fishVelocityY =30;
				
				if(fish.getX()>Constants.CAMERA_WIDTH*0.78f)
				{
					fishVelocityX =-30;
			    	fishVelocityY =30;
				}
				else if(fish.getX()<-70)
				{
					// Fish has left the screen: respawn it and its parts at the right edge
					if(AnimalFindActivity.isLargeDevice)
					{
						fish.setPosition(Constants.CAMERA_WIDTH*0.97f		, y+10);
						fishPartA.setPosition(Constants.CAMERA_WIDTH*0.97f+76, y+5);
						fishPartB.setPosition(Constants.CAMERA_WIDTH*0.97f+18, y);
						fishPartC.setPosition(Constants.CAMERA_WIDTH*0.97f+32, y+40);
					}
					else
					{
						fish.setPosition(Constants.CAMERA_WIDTH*0.97f, y+12);
						fishPartA.setPosition(Constants.CAMERA_WIDTH*0.97f+38, y+6);
						fishPartB.setPosition(Constants.CAMERA_WIDTH*0.97f+8, y+6);
						fishPartC.setPosition(Constants.CAMERA_WIDTH*0.97f+12, y+27);
					}
				}
				// Both branches leave the velocity at (-30, 30), so the speed never changes.
				fishPhysicsHandler.setVelocity(fishVelocityX, fishVelocityY);
				
			}
		}));
	}
}
