/*
 * Shows a load screen's related videos as image-only cards. Each thumbnail address is built from
 * the item's videoId and loaded with Glide. Each bound card gets an ItemClickListener of kind 2,
 * which writes that videoId into owner and clicks the screen's button. onCreateViewHolder saves
 * the parent context that binding passes to Glide.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.khdev.indonesianft.R;
import com.khdev.indonesianft.load;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class SubListAdapter extends RecyclerView.Adapter {
    public ArrayList<SubItem> subItems;
    public Context context;
    /**
     * ItemClickListener reads this when a card is clicked and requires it to be non-null.
     */
    public load owner;


    @Override
    public final int getItemCount() {
        return subItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubViewHolder holder1 = (SubViewHolder)holder;
        Ref.ObjectRef<SubItem> currentItem = new Ref.ObjectRef<>();
        currentItem.element = subItems.get(position);
        // The id goes straight into the thumbnail address; a null id becomes the text "null"
        // there.
        String videoId = currentItem.element.videoId;
        // Thumbnail of the video
        Glide.with(context).load("https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg").centerCrop().dontAnimate().into((ImageView)holder1.itemView.findViewById(R.id.sub_image));
        // Kind 2 selects ItemClickListener's sub list branch.
        holder1.itemView.setOnClickListener(new ItemClickListener(this, currentItem, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // context is set only here, and onBindViewHolder hands it to Glide, so onCreateViewHolder
        // must run first.
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.sub_list_card, parent, false);
        return new SubViewHolder(v);
    }

    public SubListAdapter(ArrayList<SubItem> arrayList, load load) {
        super();
        this.subItems = arrayList;
        this.owner = load;
    }

    public static final class SubViewHolder extends RecyclerView.ViewHolder {

        public SubViewHolder(View itemView) {
            super(itemView);
        }
    }
}
