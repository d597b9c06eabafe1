/* Stand-in for the snowfall widget, not served here: a plain view. */
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws no snowflakes here, unlike the library.
 */
public class SnowfallView extends View {
    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
