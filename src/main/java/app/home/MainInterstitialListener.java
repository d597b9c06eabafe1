/*
 * Receives interstitial events for MainActivity and shows the ad as soon as IronSource reports it
 * ready. The load and show failure callbacks only check that activity is non-null, and the other
 * callbacks are empty, so no retry or follow-up happens after a failure.
 */
package app.home;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.khdev.indonesianft.MainActivity;

import java.util.Objects;

public final class MainInterstitialListener implements InterstitialListener {
    public final MainActivity activity;

    @Override public final void onInterstitialAdClicked() {
    }
    @Override public final void onInterstitialAdClosed() {
    }

    @Override public final void onInterstitialAdLoadFailed(IronSourceError err1) {
        Objects.requireNonNull(activity);
    }

    @Override public final void onInterstitialAdOpened() {
    }

    @Override public final void onInterstitialAdReady() {
        IronSource.showInterstitial();
    }

    @Override public final void onInterstitialAdShowFailed(IronSourceError err1) {
        Objects.requireNonNull(activity);
    }

    @Override public final void onInterstitialAdShowSucceeded() {
    }

    public MainInterstitialListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
