/*
 * Stand-in for the YouTube player API's player (the player service is not served here): its
 * videos go to an EmbeddedPlayer.
 */
package androidx.appcompat.widget;

import com.google.android.youtube.player.YouTubePlayer;

import embed.EmbeddedPlayer;

public class k implements YouTubePlayer {
    public final EmbeddedPlayer b = new EmbeddedPlayer();
}
