/*
 * Gives a main list card press feedback by tinting its linear background on ACTION_DOWN and
 * setting it back to white on ACTION_UP or ACTION_CANCEL. Other actions, such as moves, leave the
 * colour as it is. The event is then passed to the view's own onTouchEvent, so the click listener
 * set by MainListAdapter still fires.
 */
package app.home;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.khdev.indonesianft.R;

public final class CardTouchListener implements View.OnTouchListener {
    public final MainListAdapter.CardViewHolder holder;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Integer action = event == null ? null : event.getAction();
        // #20000000 is black at alpha 0x20, about 12.5%.
        if (action != null && action.intValue() == MotionEvent.ACTION_DOWN) {
            // Pressed: darken the card
            ((LinearLayout)this.holder.itemView.findViewById(R.id.linear)).setBackgroundColor(Color.parseColor("#20000000"));
        } else if (action != null && action.intValue() == MotionEvent.ACTION_UP
                || action != null && action.intValue() == MotionEvent.ACTION_CANCEL) {
            // Released or cancelled: back to white
            ((LinearLayout)this.holder.itemView.findViewById(R.id.linear)).setBackgroundColor(Color.WHITE);
        }
        // Returning the view's own result keeps normal click handling. With a null view the event
        // is reported as consumed.
        return v == null ? true : v.onTouchEvent(event);
    }

    public CardTouchListener(MainListAdapter.CardViewHolder cardViewHolder) {
        this.holder = cardViewHolder;
    }
}
