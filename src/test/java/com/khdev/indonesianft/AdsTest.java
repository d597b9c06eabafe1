/*
 * Checks ads for each provider name stored in the document. On the home screen, "ironsource" adds
 * one visible banner to bannerContainer and shows one interstitial when fill is on; no fill,
 * "startapp" or "unity" leave the container empty and show none. The fill property and the static
 * counter IronSource.interstitialsShown are process-wide, so they are reset around every test to
 * keep tests independent.
 */
package com.khdev.indonesianft;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void serveAds() {
        System.setProperty("ironsource.fill", "true");
        IronSource.interstitialsShown = 0;
    }

    @After
    public void stopAds() {
        System.clearProperty("ironsource.fill");
    }

    @Test
    public void homeShowsBannerAndInterstitial() throws Exception {
        FrameLayout container = home("ironsource").findViewById(R.id.bannerContainer);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, ((IronSourceBannerLayout) container.getChildAt(0)).getVisibility());
        assertEquals(1, IronSource.interstitialsShown);
    }

    @Test
    public void homeEmptiesBannerContainerWithoutAds() throws Exception {
        // Cleared after @Before set it, so every stub load fails in this test.
        System.clearProperty("ironsource.fill");
        FrameLayout container = home("ironsource").findViewById(R.id.bannerContainer);
        assertEquals(0, container.getChildCount());
        assertEquals(0, IronSource.interstitialsShown);
    }

    @Test
    public void homeStartsNoAdsForStartappOrUnity() throws Exception {
        for (String provider : new String[] {"startapp", "unity"}) {
            MainActivity home = home(provider);
            assertEquals(provider, home.provider);
            assertEquals(0, ((FrameLayout) home.findViewById(R.id.bannerContainer)).getChildCount());
            assertEquals(0, IronSource.interstitialsShown);
        }
    }

    @Test
    public void episodeScreenShowsInterstitialUnlessStartappOrUnity() throws Exception {
        for (String provider : new String[] {"ironsource", "startapp", "unity"}) {
            // Each round rewrites the document before the next screen starts, because the
            // Firestore stub reads the file on every fetch.
            Screens.document("Alpha", "a1", "provider2", provider);
            load episodes = Screens.episodes(new Intent(RuntimeEnvironment.getApplication(), load.class).putExtra("position", "Alpha"));
            assertEquals(provider, episodes.provider);
        }
        // Checked once, after the loop: the counter is not reset between rounds, so a total of 1
        // means only the ironsource round showed an interstitial.
        assertEquals(1, IronSource.interstitialsShown);
    }

    private static MainActivity home(String provider) throws Exception {
        // Keys are given without the Indonesian_ prefix, which Screens.document adds.
        Screens.document("live", "true", "image_slider", "https://img/1.jpg", "provider1", provider,
                "title", "A", "image", "https://img/a.jpg", "title1", "B", "image1", "https://img/b.jpg");
        return Screens.home();
    }
}
