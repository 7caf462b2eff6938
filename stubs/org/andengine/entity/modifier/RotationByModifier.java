// Stand-in for AndEngine's RotationByModifier: turns the entity by a number of degrees from where it is.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationByModifier extends EntityModifier {
	private final float mRotation;
	private float mFrom;

	public RotationByModifier(float pDuration, float pRotation) {
		super(pDuration, null, null);
		mRotation = pRotation;
	}

	@Override
	protected void onStart(IEntity pItem) {
		mFrom = pItem.getRotation();
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		pItem.setRotation(mFrom + mRotation * pPercentage);
	}
}
