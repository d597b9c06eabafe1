/*
 * Runs the whole app flow once and prints what a user would see instead of asserting it. For the
 * home screen it prints the visible sections, the slides, the welcome text, both grids' titles,
 * any toast or started intent, and the banner and interstitial state. With -Dtitle set, it clicks
 * every card bearing that title and idles; if that started an intent, it opens the episode screen
 * with it and prints its thumbnails and what plays. -Dvideo then taps that thumbnail, but only if
 * it is listed.
 */
package com.khdev.indonesianft;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import h2.a_2;

/**
 * The app's start under Robolectric, its host (not part of the test run): shows the home screen
 * of the document that -Dfirestore.document names, taps the card titled -Dtitle, then the
 * thumbnail of -Dvideo.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity home = Screens.home();
        List<String> shown = new ArrayList<>();
        // Only visible views are printed, by resource entry name, so a still-visible progressbar
        // shows that loading did not finish.
        for (int id : new int[] {R.id.progressbar, R.id.welcome_letters, R.id.image_slider, R.id.popular_linear, R.id.series_linear}) {
            if (home.findViewById(id).getVisibility() == View.VISIBLE) {
                shown.add(home.getResources().getResourceEntryName(id));
            }
        }
        System.out.println("Shown: " + shown);
        for (a_2 slide : ((ImageSlider) home.findViewById(R.id.image_slider)).slides) {
            System.out.println("Slide: " + slide.imageUrl);
        }
        System.out.println("Welcome text: " + ((android.widget.TextView) home.findViewById(R.id.welcome_text)).getText());
        System.out.println("Popular: " + Screens.titles(home.findViewById(R.id.main_recycler)));
        System.out.println("Series: " + Screens.titles(home.findViewById(R.id.main_recycler1)));
        printToastAndIntent(home);
        FrameLayout banner = home.findViewById(R.id.bannerContainer);
        // Prints none when the container has no child; otherwise it reports the first child's
        // visibility.
        System.out.println("Banner: " + (banner.getChildCount() == 0 ? "none"
                : banner.getChildAt(0).getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + ", interstitials shown: " + IronSource.interstitialsShown);

        String title = System.getProperty("title");
        // Without a title the run ends after the home screen.
        if (title == null) {
            return;
        }
        for (int grid : new int[] {R.id.main_recycler, R.id.main_recycler1}) {
            for (View card : Screens.cards(home.findViewById(grid))) {
                if (Screens.title(card).equals(title)) {
                    // There is no break, so a title found in both grids is clicked in each.
                    card.performClick();
                }
            }
        }
        Screens.idle();
        // The earlier call already consumed any intent from the home screen, so this one returns
        // only an intent started by the taps, or null.
        Intent opened = printToastAndIntent(home);
        if (opened == null) {
            return;
        }
        load episodes = Screens.episodes(opened);
        List<String> ids = Screens.thumbnails(episodes);
        System.out.println("Episode screen of " + episodes.name + ": thumbnails " + ids);
        System.out.println("Playing: " + Screens.playing(episodes));
        System.out.println("Interstitials shown: " + IronSource.interstitialsShown);

        String video = System.getProperty("video");
        // An id that is not listed is ignored; indexOf gives the child index because thumbnails
        // lists the children in order.
        if (video != null && ids.contains(video)) {
            ((RecyclerView) episodes.findViewById(R.id.sub_recycler)).getChildAt(ids.indexOf(video)).performClick();
            System.out.println("Playing: " + Screens.playing(episodes));
        }
    }

    private static Intent printToastAndIntent(MainActivity home) {
        // The latest toast is printed again on the second call if the tap showed no new one.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent started = shadowOf(home).getNextStartedActivity();
        if (started != null) {
            System.out.println("Started: " + started.toUri(0));
        }
        return started;
    }
}
