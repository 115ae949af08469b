/*
 * Keeps one interstitial loading from init onward, and showInterstitialAd shows it if it is
 * loaded. Otherwise it reports 0 at once and starts another load. Closing a shown ad reports 1 and
 * loads the next one. The same InterstitialAd object and the listener set once in init serve every
 * cycle. Load failures are only logged, so a report comes only from a show attempt or a close.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

/**
 * The interstitial: one is loaded ahead, and the next is loaded after each show.
 */
public class InterstitialAds {

    private static String TAG = "InterstitialAds";
    public static final String INTERSTITIAL_AD_ID = "YOUR_INTERSTITIAL_AD_ID";
    private AppActivity activity;
    private InterstitialAd interstitialAd;

    public void init(final AppActivity activity) {
        this.activity = activity;
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(INTERSTITIAL_AD_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                Log.e(TAG, "==== 插屏加载失败 ====" + errorCode);
            }

            @Override
            public void onAdClosed() {
                activity.playInterstitialFinish(1);
                loadAd();
            }
        });
        loadAd();
    }

    private void loadAd() {
        interstitialAd.loadAd(new AdParam.Builder().build());
    }

    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show(activity);
        } else {
            Log.e(TAG, "==== 插屏未加载 ====");
            activity.playInterstitialFinish(0);
            loadAd();
        }
    }
}
