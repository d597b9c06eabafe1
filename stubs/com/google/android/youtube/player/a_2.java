/*
 * Stand-in for the YouTube player API's base activity (the player service is not served here):
 * a plain activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class a_2 extends Activity {
}
