// Stand-in for AndEngine's Entity: position, size, scale/rotation about its centre, alpha, visibility, children, modifiers, update handlers.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;

public class Entity implements IEntity {
	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	private float mScale = 1;
	private float mRotation;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setX(float pX) {
		mX = pX;
	}

	public void setY(float pY) {
		mY = pY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setSize(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * This stub has a single scale for both axes. AndEngine's Entity also has setScale(x, y) and
	 * separate scale centres.
	 */
	public void setScale(float pScale) {
		mScale = pScale;
	}

	public boolean isScaled() {
		return mScale != 1;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public Entity getParent() {
		return mParent;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChild(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void attachChild(Entity pEntity) {
		if (pEntity == null) {
			return;
		}
		// In this stub an entity that already has a parent is silently moved. AndEngine throws
		// IllegalStateException when attaching an entity that already has a parent.
		pEntity.detachSelf();
		mChildren.add(pEntity);
		pEntity.mParent = this;
	}

	public boolean detachChild(Entity pEntity) {
		if (pEntity == null || pEntity.mParent != this) {
			return false;
		}
		mChildren.remove(pEntity);
		pEntity.mParent = null;
		return true;
	}

	public void detachChildren() {
		for (Entity child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	/** Runs modifiers (dropping finished ones), update handlers, then children; each may change these lists meanwhile. */
	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			if (child.mParent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/** Point in this entity's local space to scene space (through its parents). */
	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		double angle = Math.toRadians(mRotation);
		float centerX = mWidth / 2, centerY = mHeight / 2;
		float dx = (pX - centerX) * mScale, dy = (pY - centerY) * mScale;
		float x = (float) (dx * Math.cos(angle) - dy * Math.sin(angle)) + centerX + mX;
		float y = (float) (dx * Math.sin(angle) + dy * Math.cos(angle)) + centerY + mY;
		return mParent == null ? new float[] { x, y } : mParent.convertLocalToSceneCoordinates(x, y);
	}

	/** Point in scene space to this entity's local space (through its parents). */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] point = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		double angle = Math.toRadians(-mRotation);
		float centerX = mWidth / 2, centerY = mHeight / 2;
		float dx = point[0] - mX - centerX, dy = point[1] - mY - centerY;
		point[0] = (float) (dx * Math.cos(angle) - dy * Math.sin(angle)) / mScale + centerX;
		point[1] = (float) (dx * Math.sin(angle) + dy * Math.cos(angle)) / mScale + centerY;
		return point;
	}

	/** Whether the scene point lies on this entity. */
	public boolean contains(float pX, float pY) {
		float[] point = convertSceneToLocalCoordinates(pX, pY);
		return point[0] >= 0 && point[0] <= mWidth && point[1] >= 0 && point[1] <= mHeight;
	}

	/** Called for a touch on this entity when it is a registered touch area; true consumes it. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
