// Stand-in for AndEngine's Scene: the root entity; holds touch areas and dispatches touches to them.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<Entity> mTouchAreas = new ArrayList<Entity>();

	public void registerTouchArea(Entity pTouchArea) {
		if (pTouchArea != null) {
			mTouchAreas.add(pTouchArea);
		}
	}

	public boolean unregisterTouchArea(Entity pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
	}

	/** Offers a scene-space touch to the visible areas holding it, last registered first; true once one consumes it. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		List<Entity> areas = new ArrayList<Entity>(mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			Entity area = areas.get(i);
			if (isShown(area) && area.contains(x, y)) {
				float[] local = area.convertSceneToLocalCoordinates(x, y);
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean isShown(Entity pEntity) {
		for (Entity entity = pEntity; entity != null; entity = entity.getParent()) {
			if (!entity.isVisible()) {
				return false;
			}
		}
		return true;
	}
}
