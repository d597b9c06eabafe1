/*
 * Picks MainActivity's ad provider from a finished document read and, for any provider but
 * startapp or unity, sets up IronSource ads. On success it reads the "Indonesian_provider1" field
 * and stores its string form in activity.provider before any choice is made. The IronSource path
 * initialises the SDK for interstitial and banner units and inserts a banner layout into
 * bannerContainer. A BannerAdListener then shows or clears that banner, and a
 * MainInterstitialListener shows the interstitial once it is ready. A failed task does nothing and
 * leaves provider unchanged.
 */
package app.home;

import android.widget.FrameLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.khdev.indonesianft.MainActivity;
import com.khdev.indonesianft.R;

import java.util.Objects;

import docs.StoredDocument;
import n4.e_2;

public final class AdSetupListener implements OnCompleteListener<e_2> {
    public final MainActivity activity;

    @Override public final void onComplete(Task task) {
        if(task.isSuccessful()) {
            StoredDocument document = (StoredDocument) task.getResult();
            // IronSource serves the ads unless the stored provider is startapp or unity
            if (!"startapp".equals(activity.provider = String.valueOf(document.get("Indonesian" + "_provider1")))) {
                if(!"unity".equals(activity.provider)) {
                    Objects.requireNonNull(activity.adHelper);
                    // The SDK is initialised for both ad units used below, before the banner is
                    // created or anything is loaded.
                    IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
                    FrameLayout container = activity.findViewById(R.id.bannerContainer);
                    IronSourceBannerLayout layout = IronSource.createBanner(activity, ISBannerSize.BANNER);
                    // Index 0 puts the banner below existing children.
                    container.addView(layout, 0, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    // Raising the container puts the banner above its sibling views.
                    container.bringToFront();
                    layout.setBannerListener(new BannerAdListener(layout, container));
                    IronSource.loadBanner(layout);
                    // The listener is in place before loadInterstitial, so the ready callback that
                    // shows the ad is not missed.
                    IronSource.setInterstitialListener(new MainInterstitialListener(activity));
                    IronSource.loadInterstitial();
                }
            }
        }
    }

    public AdSetupListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
