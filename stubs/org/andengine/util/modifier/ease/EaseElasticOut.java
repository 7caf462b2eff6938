// Stand-in for AndEngine's EaseElasticOut: overshoots and settles (standard elastic-out curve).
package org.andengine.util.modifier.ease;

public class EaseElasticOut implements IEaseFunction {
	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float t = pSecondsElapsed / pDuration;
		// Clamps out-of-range time; AndEngine tests only exact start and end.
		if (t <= 0 || t >= 1) {
			return t <= 0 ? 0 : 1;
		}
		double period = 0.3;
		return (float) (Math.pow(2, -10 * t) * Math.sin((t - period / 4) * 2 * Math.PI / period) + 1);
	}
}
