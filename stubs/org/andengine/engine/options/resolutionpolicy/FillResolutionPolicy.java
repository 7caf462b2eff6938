// Stand-in for AndEngine's FillResolutionPolicy: the render view fills its space (the camera is scaled to it).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
