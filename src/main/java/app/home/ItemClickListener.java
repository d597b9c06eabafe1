/*
 * Routes a card click by kind, which names the adapter it came from: 0 for MainListAdapter, 1 for
 * GroupListAdapter, and any other value for SubListAdapter. The first two start a Firestore task
 * and hand the clicked item and the adapter to a ResultDispatchListener, with kinds 1 and 2. The
 * sub list branch copies the item's videoId into the owning load screen and then clicks that
 * screen's button, so the button's handler sees the new id.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.khdev.indonesianft.R;
import com.khdev.indonesianft.load;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * The same ref the adapter filled when binding, so its element is the entry shown on the
     * clicked card.
     */
    public final Ref.ObjectRef currentItem;

    @Override
    public final void onClick(View v) {
        // Each cast assumes kind matches the adapter's type; a mismatch throws ClassCastException.
        switch (kind) {

            case 0: {
                MainListAdapter adapter = (MainListAdapter) this.adapter;
                FirebaseFirestore.b().a().a().a().addOnCompleteListener(new ResultDispatchListener(currentItem, adapter, 1));
                break;
            }

            case 1: {
                GroupListAdapter adapter = (GroupListAdapter) this.adapter;
                FirebaseFirestore.b().a().a().a().addOnCompleteListener(new ResultDispatchListener(currentItem, adapter, 2));
                break;
            }

            default: {
                // Sub list: remember the chosen video and trigger the play button
                SubListAdapter adapter = (SubListAdapter) this.adapter;
                load load = adapter.owner;
                // toString throws if the SubItem holds a null id.
                String item = ((SubItem) currentItem.element).videoId.toString();
                Objects.requireNonNull(load);
                load.videoId = item;
                adapter.owner.findCachedViewById(R.id.button).performClick();
                break;
            }

        }
    }

    public ItemClickListener(RecyclerView.Adapter adapter, Ref.ObjectRef currentItem, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.currentItem = currentItem;
    }
}
