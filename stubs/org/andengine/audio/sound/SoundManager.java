// Stand-in for AndEngine's SoundManager: nothing to manage, as nothing plays.
package org.andengine.audio.sound;

public class SoundManager {
}
