/*
 * Sprite that moves vertically at a given speed and is put back just below the screen once it has
 * risen above y = -40, so it rises again in a loop.
 */
package com.hs.app.vehiclefind;

import com.hs.app.common.Constants;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Bubble extends Sprite {
	
	/**
	 * The starting x is kept so that each wrap puts the bubble back in the same column.
	 */
	float x,y;
	Bubble bubble;
	Scene scene;
	
	public Bubble(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, Scene scene) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, vertexBufferObjectManager);
		x = pX;
		y = pY;
		bubble = this;
		this.scene = scene;
		
	}
	
	/**
	 * Each call adds another PhysicsHandler to the sprite and another repeating timer to the
	 * scene, so call it once per bubble.
	 */
	public void startMovingWithvelocity(float velX, float velY){
		PhysicsHandler physicsHandler = new PhysicsHandler(bubble);
		registerUpdateHandler(physicsHandler);
		physicsHandler.setVelocityY(velY);
		// The check runs every 0.1 seconds, so a fast bubble can pass -40 before it wraps; for
		// example at y = -45 it is moved to 1.1 times Constants.CAMERA_HEIGHT.
		scene.registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback(){
			@Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
				// wrap back below the screen once off the top
				if( bubble.getY() < -40)
					bubble.setPosition(x, Constants.CAMERA_HEIGHT * 1.1f);
			}
		}));
	}
	
}
