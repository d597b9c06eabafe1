/*
 * Stand-in for the YouTube player service's embedded player (the service is not served here):
 * it plays nothing and records the video it was given.
 */
package embed;

import android.os.RemoteException;

public class EmbeddedPlayer {
    /** The video last loaded, null before any. */
    public String playing;

    public void loadVideo(String videoId) throws RemoteException {
        playing = videoId;
    }
}
