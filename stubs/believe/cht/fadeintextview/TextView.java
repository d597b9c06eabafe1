/*
 * Stand-in for the fade-in text widget, not served here: a plain TextView that shows its text at
 * once, whatever delay between letters it is given.
 */
package believe.cht.fadeintextview;

import android.content.Context;
import android.util.AttributeSet;

public class TextView extends android.widget.TextView {
    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, unlike the library's letter-by-letter fade.
     */
    public void setLetterDuration(long letterDuration) {
    }
}
