package app.home;

import android.os.RemoteException;
import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;
import com.khdev.indonesianft.load;

import embed.EmbeddedPlayer;
import remote.RemoteCallException;

/**
 * On click, loads the owner's current videoId into the player; does nothing while the player is
 * null.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final YouTubePlayer player;
    public final load owner;

    @Override
    public final void onClick(View v) {
        YouTubePlayer player = this.player;
        load owner = this.owner;
        if(player != null){
            String string = owner.videoId;
            androidx.appcompat.widget.k playerImpl = (androidx.appcompat.widget.k) player;
            try {
                ((EmbeddedPlayer) playerImpl.b).loadVideo(string);
            } catch (RemoteException e) {
                // onClick cannot throw checked exceptions, so the RemoteException is rethrown
                // wrapped in an unchecked one.
                throw new RemoteCallException(e);
            }
        }
    }

    public PlayerClickListener(YouTubePlayer youTubePlayer, load load) {
        this.player = youTubePlayer;
        this.owner = load;
    }
}
