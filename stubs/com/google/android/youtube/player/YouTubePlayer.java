/* Stand-in for the YouTube player API's player (the player service is not served here). */
package com.google.android.youtube.player;

/**
 * No methods here, unlike the library's interface.
 */
public interface YouTubePlayer {
}
