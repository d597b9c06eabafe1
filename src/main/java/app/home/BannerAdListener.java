/*
 * Handles load results for the banner that AdSetupListener creates. A successful load makes the
 * layout visible. A failure logs the error and removes every child of the container, the banner
 * layout included. The other callbacks are empty.
 */
package app.home;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class BannerAdListener implements BannerListener {
    public final IronSourceBannerLayout layout;
    public final FrameLayout container;

    @Override
    public final void onBannerAdClicked() {
    }

    @Override
    public final void onBannerAdLeftApplication() {
    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        Log.d("TAG11", ironSourceError.toString());
        // This also detaches the banner layout itself, so the container stays empty afterwards.
        container.removeAllViews();
    }

    @Override
    public final void onBannerAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerAdScreenDismissed() {
    }

    @Override
    public final void onBannerAdScreenPresented() {
    }


    public BannerAdListener(IronSourceBannerLayout layout, FrameLayout container) {
        this.layout = layout;
        this.container = container;
    }
}
