// Huawei Ads Kit stand-in: an orange block; a loaded splash
// reports loaded, then dismissed once the main thread has shown it.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.huawei.hms.ads.AdParam;

public class SplashView extends View {

    public SplashView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(239, 108, 0));
    }

    public void load(String adId, int orientation, AdParam adParam, final SplashAdLoadListener listener) {
        if (AdParam.failCode != 0) {
            listener.onAdFailedToLoad(AdParam.failCode);
            return;
        }
        listener.onAdLoaded();
        // HMS dismisses after the ad is shown or skipped; here the next looper pass does.
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        });
    }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
