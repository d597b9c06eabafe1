/*
 * When clicked, asks the YouTube player to load the video whose id the load screen holds in
 * videoId, and does nothing if no player was given. The id is read at click time, so the value
 * that ItemClickListener stores just before performClick is the one loaded.
 */
package app.home;

import android.os.RemoteException;
import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;
import com.khdev.indonesianft.load;

import remote.RemoteCallException;

public final class PlayerClickListener implements View.OnClickListener {
    public final YouTubePlayer player;
    public final load owner;

    @Override
    public final void onClick(View v) {
        if(player != null){
            try {
                ((androidx.appcompat.widget.k) player).b.loadVideo(owner.videoId);
            } catch (RemoteException e) {
                // A failed remote call is rethrown wrapped in RemoteCallException.
                throw new RemoteCallException(e);
            }
        }
    }

    public PlayerClickListener(YouTubePlayer youTubePlayer, load load) {
        this.player = youTubePlayer;
        this.owner = load;
    }
}
