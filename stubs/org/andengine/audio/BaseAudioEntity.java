// Stand-in for AndEngine's BaseAudioEntity: keeps play state, looping and volume; plays nothing; a released one cannot play.
package org.andengine.audio;

public abstract class BaseAudioEntity {
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1;
	private boolean mReleased;

	public void play() {
		if (mReleased) {
			throw new IllegalStateException("released");
		}
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void resume() {
		mPlaying = true;
	}

	public void stop() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}

	public boolean isLooping() {
		return mLooping;
	}

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
	}

	public float getVolume() {
		return mVolume;
	}

	public void release() {
		mReleased = true;
		mPlaying = false;
	}
}
