/*
 * Does for the load screen what AdSetupListener does for MainActivity, but reads
 * "Indonesian_provider2" and sets up only an IronSource interstitial, with no banner. The field's
 * string form is stored in owner.provider. Any value other than startapp or unity leads to init,
 * loadInterstitial and a LoadInterstitialListener that shows the ad when it is ready. An
 * unsuccessful task changes nothing.
 */
package app.home;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.mediationsdk.IronSource;
import com.khdev.indonesianft.load;

import java.util.Objects;

import docs.StoredDocument;

public final class LoadAdsListener implements OnCompleteListener {
    public final load owner;

    @Override public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            StoredDocument document = (StoredDocument) task.getResult();
            // IronSource serves the ads unless the stored provider is startapp or unity
            if (!"startapp".equals(owner.provider = String.valueOf(document.get("Indonesian" + "_provider2")))) {
                if(!"unity".equals(owner.provider)) {
                    Objects.requireNonNull(owner.adHelper);
                    IronSource.init(owner, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new LoadInterstitialListener(owner));
                }
            }
        }
    }

    public LoadAdsListener(load load) {
        this.owner = load;
    }
}
