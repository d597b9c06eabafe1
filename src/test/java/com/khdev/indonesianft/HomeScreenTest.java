/*
 * Writes a full document before each test and drives the home screen from it. With live true, the
 * three sections, both slides and the welcome text show. With live false, the screen toasts the
 * message and opens the store listing for the deeplink package with the sections hidden; when only
 * a browser can handle it, the web listing opens instead. Other tests read both grids' titles and
 * column counts, press cards to check the pressed colour, and tap cards to check which story and
 * first video the episode screen receives, or that a failed fetch gives a toast.
 */
package com.khdev.indonesianft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The three section containers whose visibility follows the document's live flag.
     */
    private static final int[] SECTIONS = {R.id.popular_linear, R.id.series_linear, R.id.welcome_letters};

    @Before
    public void writeDocument() throws Exception {
        // Titles and images are parallel comma-separated lists; only Alpha and Sigma get a video
        // field, and they are the stories the tap test opens.
        Screens.document("live", "true", "message", "Moved", "deeplink", "com.example.moved",
                "image_slider", "https://img/1.jpg,https://img/2.jpg",
                "title", "Alpha,Beta,Gamma,Delta", "image", "https://img/a.jpg,https://img/b.jpg,https://img/c.jpg,https://img/d.jpg",
                "title1", "Omega,Sigma", "image1", "https://img/o.jpg,https://img/s.jpg",
                "Alpha", "a1,a2", "Sigma", "s1,s2,s3", "provider1", "startapp");
    }

    @Test
    public void homeScreenShowsSectionsSlidesAndWelcome() {
        MainActivity home = Screens.home();
        assertEquals(View.GONE, home.findViewById(R.id.progressbar).getVisibility());
        for (int section : SECTIONS) {
            assertEquals(View.VISIBLE, home.findViewById(section).getVisibility());
        }
        List<String> slides = new ArrayList<>();
        ((ImageSlider) home.findViewById(R.id.image_slider)).slides.forEach(slide -> slides.add(slide.imageUrl));
        assertEquals(List.of("https://img/1.jpg", "https://img/2.jpg"), slides);
        assertEquals("Welcome to\nIndonesian Fairy Tales", ((TextView) home.findViewById(R.id.welcome_text)).getText().toString());
    }

    @Test
    public void closedAppToastsAndOpensStoreWithSectionsHidden() throws Exception {
        // Overwrites the @Before document with live false; this works because the stub reads the
        // file at each fetch.
        Screens.document("live", "false", "message", "Moved", "deeplink", "com.example.moved", "image_slider", "https://img/1.jpg");
        MainActivity home = Screens.home();
        assertEquals("Moved", ShadowToast.getTextOfLatestToast());
        assertEquals(Uri.parse("market://details?id=com.example.moved"), shadowOf(home).getNextStartedActivity().getData());
        for (int section : SECTIONS) {
            assertEquals(View.GONE, home.findViewById(section).getVisibility());
        }
    }

    @Test
    public void closedAppOpensWebListingWithoutStoreApp() throws Exception {
        Screens.document("live", "false", "message", "Moved", "deeplink", "com.example.moved", "image_slider", "https://img/1.jpg");
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.moved");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves. Since only the web URL has a handler, the market intent fails, and
        // the recorded intent must come from the screen's fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web, shadowOf(Screens.home()).getNextStartedActivity().getData());
    }

    @Test
    public void popularGridShowsTitlesInThreeColumns() {
        RecyclerView grid = Screens.home().findViewById(R.id.main_recycler);
        assertEquals(List.of("Alpha", "Beta", "Gamma", "Delta"), Screens.titles(grid));
        // Both home grids use three columns, against two on the episode grid.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void seriesGridShowsTitlesInThreeColumns() {
        RecyclerView grid = Screens.home().findViewById(R.id.main_recycler1);
        assertEquals(List.of("Omega", "Sigma"), Screens.titles(grid));
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void pressingCardDarkensItUntilReleaseOrCancel() {
        MainActivity home = Screens.home();
        for (int grid : new int[] {R.id.main_recycler, R.id.main_recycler1}) {
            View card = Screens.cards(home.findViewById(grid)).get(0);
            // Each card goes through a full press twice, ending once with UP and once with CANCEL,
            // so both endings must restore the colour.
            for (int end : new int[] {MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL}) {
                touch(card, MotionEvent.ACTION_DOWN);
                // ARGB values: pressed is translucent black, released is opaque white.
                assertEquals(0x20000000, background(card));
                // A move between down and the end must keep the pressed colour.
                touch(card, MotionEvent.ACTION_MOVE);
                assertEquals(0x20000000, background(card));
                touch(card, end);
                assertEquals(0xFFFFFFFF, background(card));
            }
        }
    }

    @Test
    public void tappingCardOpensItsStory() {
        MainActivity home = Screens.home();
        Screens.cards(home.findViewById(R.id.main_recycler)).get(0).performClick();
        // The click only starts a fetch, whose completion is posted to the main looper; idling
        // runs it and the startActivity before the check.
        Screens.idle();
        assertOpens(home, "Alpha", "a1");
        Screens.cards(home.findViewById(R.id.main_recycler1)).get(1).performClick();
        Screens.idle();
        // The second card of the second grid is Sigma, and its first video s1 comes from the Sigma
        // field.
        assertOpens(home, "Sigma", "s1");
    }

    @Test
    public void tapWhenFetchFailsToasts() {
        MainActivity home = Screens.home();
        // The screen has already loaded, so only the tap's fetch reads this missing file and
        // fails.
        System.setProperty("firestore.document", "missing.json");
        Screens.cards(home.findViewById(R.id.main_recycler)).get(0).performClick();
        Screens.idle();
        assertEquals("Failed to load.\nPlease try again", ShadowToast.getTextOfLatestToast());
        // No recorded intent means the failed fetch opened nothing.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    private static void touch(View card, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; the touch is at (1,1) in the card's
        // coordinates with no meta state.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    private static int background(View card) {
        // Reads the inner linear view's background, not the card root's; anything other than a
        // ColorDrawable there fails the cast.
        return ((ColorDrawable) card.findViewById(R.id.linear).getBackground()).getColor();
    }

    private static void assertOpens(MainActivity home, String title, String firstId) {
        // getNextStartedActivity consumes the intent, so each call sees the next one started.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(load.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("position"));
        assertEquals(firstId, intent.getStringExtra("1st"));
    }
}
