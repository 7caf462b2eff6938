// Stand-in for AndEngine's IModifier: a timed change of an item, with start/finish listeners.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Advances by up to the given seconds; returns the seconds used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();

	/** Seconds the modifier runs; negative when it never ends. */
	float getDuration();

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
