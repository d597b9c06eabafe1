/*
 * Stand-in for the IronSource ad SDK's banner view (the ad service is not served here): a blank
 * view, hidden until its listener shows it.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    BannerListener listener;

    public IronSourceBannerLayout(Activity activity) {
        super(activity);
        setVisibility(GONE);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
