/*
 * Receives interstitial events for the load screen and shows the ad as soon as IronSource reports
 * it ready. The load and show failure callbacks only check that owner is non-null, and the other
 * callbacks do nothing, so failures get no retry or follow-up here.
 */
package app.home;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.khdev.indonesianft.load;

import java.util.Objects;

public final class LoadInterstitialListener implements InterstitialListener {
    public final load owner;

    @Override public final void onInterstitialAdClicked() {
    }

    @Override public final void onInterstitialAdClosed() {
    }

    @Override public final void onInterstitialAdLoadFailed(IronSourceError err1) {
        Objects.requireNonNull(owner);
    }

    @Override public final void onInterstitialAdOpened() {
    }

    @Override public final void onInterstitialAdReady() {
        IronSource.showInterstitial();
    }

    @Override public final void onInterstitialAdShowFailed(IronSourceError err1) {
        Objects.requireNonNull(owner);
    }

    @Override public final void onInterstitialAdShowSucceeded() {
    }

    public LoadInterstitialListener(load load) {
        this.owner = load;
    }
}
