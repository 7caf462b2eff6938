// Stand-in for AndEngine's HUD: a scene drawn over the camera's scene and offered touches first.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
