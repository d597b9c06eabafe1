/*
 * Shows a list of VideoEntry values as cards with a title and a Glide-loaded image, using the
 * main_list_card layout. Each bind wraps the entry in a Ref.ObjectRef that is shared with the
 * card's ItemClickListener of kind 0, and adds a CardTouchListener that tints the card while it is
 * pressed. Glide uses the parent context saved in onCreateViewHolder.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.khdev.indonesianft.MainActivity;
import com.khdev.indonesianft.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class MainListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so getItemCount reports the list's current size.
     */
    public ArrayList<VideoEntry> items;
    public String[] split_youtubeID;
    public Context context;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder holder1 = (CardViewHolder)holder;
        Ref.ObjectRef<VideoEntry> currentItem = new Ref.ObjectRef<>();
        // A new ref is made on each bind, so a recycled card's listener points at the entry bound
        // last.
        currentItem.element = items.get(position);
        ((TextView)holder1.itemView.findViewById(R.id.title)).setText(currentItem.element.title);
        Glide.with(this.getContext()).load(currentItem.element.imageUrl).centerCrop().dontAnimate().into((ImageView)holder1.itemView.findViewById(R.id.image));
        holder1.itemView.setOnTouchListener(new CardTouchListener(holder1));
        // Kind 0 routes the click to the main branch, which hands ResultDispatchListener the kind
        // 1.
        holder1.itemView.setOnClickListener(new ItemClickListener(this, currentItem, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_list_card, parent, false);
        Context context = parent.getContext();
        // context is set only here, so binding relies on onCreateViewHolder having run for this
        // adapter first.
        this.context = context;
        return new CardViewHolder(v);
    }

    public final Context getContext() {
        return this.context;
    }

    public MainListAdapter(ArrayList<VideoEntry> list, MainActivity mainActivity) {
        super();
        this.items = list;
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {

        public CardViewHolder(View itemView) {
            super(itemView);
        }
    }
}
