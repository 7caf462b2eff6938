// Stand-in for AndEngine's AudioOptions: accepts the music/sound flags (the audio stand-ins play nothing).
package org.andengine.engine.options;

public class AudioOptions {
	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		return this;
	}

	public AudioOptions setNeedsSound(boolean pNeedsSound) {
		return this;
	}
}
