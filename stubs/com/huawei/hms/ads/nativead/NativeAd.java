// Huawei Ads Kit stand-in: a loaded native ad, titled with its slot.
package com.huawei.hms.ads.nativead;

public class NativeAd {
    private final String title;

    public NativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
