/*
 * Keeps one native ad loaded ahead from init. When an ad is present, showAd turns it into a
 * centred 300x200 dp NativeView with a close button and clears it so it is used once. showAd
 * always starts the next load. The close button removes the view and reports through
 * AppActivity.showNativeFinish, while hideAd removes it without a report. The shared
 * isHaveNativeInsert flag is 1 after a load succeeds and 0 after one fails.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

/**
 * The native insert: one ad is loaded ahead, and AppActivity.isHaveNativeInsert tells the script
 * whether the last load succeeded (1) or failed (0). Its close button reports showNativeFinish.
 */
public class NativeAdvanceInsert {

    private static String TAG = "NativeAdvanceInsert";
    public static final String INSERT_AD_ID = "YOUR_NATIVE_INSERT_AD_ID";
    private AppActivity activity;
    /**
     * Holds the ad between load and show; null means nothing is ready, and showAd then shows
     * nothing and only reloads.
     */
    private NativeAd loadedAd;
    private NativeView nativeView;

    public void init(AppActivity activity) {
        this.activity = activity;
        loadAd();
    }

    private void loadAd() {
        new NativeAdLoader.Builder(activity, INSERT_AD_ID)
                .setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        loadedAd = nativeAd;
                        AppActivity.isHaveNativeInsert = 1;
                    }
                }).setAdListener(new AdListener() {
                    @Override
                    public void onAdFailed(int errorCode) {
                        Log.e(TAG, "==== 原生插屏加载失败 ====" + errorCode);
                        AppActivity.isHaveNativeInsert = 0;
                    }
                }).build().loadAd(new AdParam.Builder().build());
    }

    /**
     * Shows the ad loaded ahead, if any, and loads the next; the caller's arguments are not used.
     */
    public void showAd(boolean showVideo, int arg1, String arg2, int arg3, boolean arg4) {
        if (loadedAd != null) {
            // Removes any insert still on screen, so a second show replaces it rather than
            // stacking a second one.
            hideAd();
            nativeView = NativeAdvanceBanner.createNativeView(activity, loadedAd);
            // Clearing it means the same ad is never shown twice; the loadAd call below refills
            // it.
            loadedAd = null;

            Button close = new Button(activity);
            close.setText("关闭");
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideAd();
                    AppActivity.showNativeFinish();
                }
            });
            // Added after the title, so the button is the view's second child, the one the tests
            // click.
            nativeView.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            activity.addContentView(nativeView, new FrameLayout.LayoutParams(NativeAdvanceBanner.dp(activity, 300),
                    NativeAdvanceBanner.dp(activity, 200), Gravity.CENTER));
        }
        loadAd();
    }

    public void hideAd() {
        NativeAdvanceBanner.removeView(nativeView);
        nativeView = null;
    }
}
