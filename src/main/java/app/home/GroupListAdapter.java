/*
 * Shows a list of ItemEntry values as cards, each with a title and a Glide-loaded image, using the
 * main_list_card layout. Each bind wraps the item in a Ref.ObjectRef that is shared with the
 * card's ItemClickListener of kind 1, and adds a GroupTouchListener for press tinting. The parent
 * context saved in onCreateViewHolder is the one Glide uses when binding.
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
import com.khdev.indonesianft.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class GroupListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so getItemCount reports the list's current size.
     */
    public ArrayList<ItemEntry> items;
    public String[] split_youtubeID;
    public Context context;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder holder1 = (GroupViewHolder)holder;
        // A new ref is made on each bind, so a recycled card's click listener points at the item
        // bound last.
        Ref.ObjectRef<ItemEntry> currentItem = new Ref.ObjectRef<>();
        currentItem.element = items.get(position);
        ((TextView)holder1.itemView.findViewById(R.id.title)).setText(currentItem.element.title);
        // centerCrop fills the image view, and dontAnimate turns off Glide's transition.
        Glide.with(this.getContext()).load(currentItem.element.imageUrl).centerCrop().dontAnimate().into((ImageView)holder1.itemView.findViewById(R.id.image));
        holder1.itemView.setOnTouchListener(new GroupTouchListener(holder1));
        // Kind 1 routes the click to the group branch, which hands ResultDispatchListener the kind
        // 2.
        holder1.itemView.setOnClickListener(new ItemClickListener(this, currentItem, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_list_card, parent, false);
        Context context = parent.getContext();
        // context is set only here, so binding relies on onCreateViewHolder having run for this
        // adapter first.
        this.context = context;
        return new GroupViewHolder(v);
    }

    public final Context getContext() {
        return this.context;
    }

    public GroupListAdapter(ArrayList<ItemEntry> list) {
        super();
        this.items = list;
    }

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {

        public GroupViewHolder(View itemView) {
            super(itemView);
        }
    }
}
