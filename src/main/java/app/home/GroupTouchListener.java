package app.home;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.khdev.indonesianft.R;

/**
 * Tints the card while pressed. Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL;
 * moves leave the tint as it is.
 */
public final class GroupTouchListener implements View.OnTouchListener {
    public final GroupListAdapter.GroupViewHolder holder;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Integer action = event == null ? null : event.getAction();
        // #20000000 is black at alpha 0x20, about 12.5%; -1 below is opaque white, 0xFFFFFFFF.
        if (action != null && action.intValue() == 0) {
            // Pressed: darken the card
            ((LinearLayout)this.holder.itemView.findViewById(R.id.linear)).setBackgroundColor(Color.parseColor("#20000000"));
        } else if (action != null && action.intValue() == 1 || action != null && action.intValue() == 3) {
            // Released or cancelled: back to white
            ((LinearLayout)this.holder.itemView.findViewById(R.id.linear)).setBackgroundColor(-1);
        }
        // Passing the event on keeps the view's click handling; a null view counts as consumed.
        return v == null ? true : v.onTouchEvent(event);
    }

    public GroupTouchListener(GroupListAdapter.GroupViewHolder groupViewHolder) {
        this.holder = groupViewHolder;
    }
}
