/*
 * Stand-in for the IronSource ad SDK, an ad service that is not served here. With no ad network,
 * every load fails; with the system property "ironsource.fill" set to true, a blank ad is served
 * instead. Load results arrive through the main looper.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    /** How many interstitials showed. */
    public static int interstitialsShown;

    private static InterstitialListener interstitialListener;

    /**
     * Does nothing here; the real SDK starts its ad units with the app key.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout layout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled()) {
                layout.listener.onBannerAdLoaded();
            } else {
                layout.listener.onBannerAdLoadFailed(new IronSourceError("No ads to show"));
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled()) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(
                        new IronSourceError("No ads to show"));
            }
        });
    }

    public static void showInterstitial() {
        // Only counts here; the real SDK displays the ad and calls the listener back.
        interstitialsShown++;
    }

    private static boolean filled() {
        return Boolean.getBoolean("ironsource.fill");
    }
}
