// Stand-in for AndEngine's MusicManager: nothing to manage, as nothing plays.
package org.andengine.audio.music;

public class MusicManager {
}
