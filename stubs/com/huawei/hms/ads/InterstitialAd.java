// Huawei Ads Kit stand-in: a shown ad reports opened, then closed.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Reports inside this call; HMS loads over the network and reports later.
     */
    public void loadAd(AdParam adParam) {
        loaded = AdParam.failCode == 0;
        if (loaded) listener.onAdLoaded();
        else listener.onAdFailed(AdParam.failCode);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
