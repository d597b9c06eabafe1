/*
 * Stand-in for the fade-in text widget, not served here: a plain TextView that keeps the delay
 * it is given between letters.
 */
package believe.cht.fadeintextview;

import android.content.Context;
import android.util.AttributeSet;

public class TextView extends android.widget.TextView {
    public long letterDuration;

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLetterDuration(long letterDuration) {
        this.letterDuration = letterDuration;
    }
}
