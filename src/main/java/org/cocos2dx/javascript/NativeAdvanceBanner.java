/*
 * Loads a native ad on each showAd call, from the video or the image slot. When the ad arrives it
 * replaces any earlier native banner with a title-only NativeView across the bottom, lifted by the
 * bottom banner's height so the two don't overlap. The static helpers build that view, detach
 * views and convert dp, and the splash and the native insert share them. hideAd can run at any
 * time, including before any ad has arrived.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

/**
 * The native banner, shown at the bottom just above the bottom banner; each show loads a new ad.
 */
public class NativeAdvanceBanner {

    private static String TAG = "NativeAdvanceBanner";
    public static final String IMAGE_AD_ID = "YOUR_NATIVE_IMAGE_AD_ID";
    public static final String VIDEO_AD_ID = "YOUR_NATIVE_VIDEO_AD_ID";
    private AppActivity activity;
    private NativeView nativeView;

    public void init(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * Only showVideo is used here: it picks the video slot over the image slot.
     */
    public void showAd(boolean showVideo, int arg1, String arg2, int arg3, boolean arg4) {
        new NativeAdLoader.Builder(activity, showVideo ? VIDEO_AD_ID : IMAGE_AD_ID)
                .setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Removing the previous view first keeps at most one native banner on
                        // screen when several loads finish.
                        hideAd();
                        nativeView = createNativeView(activity, nativeAd);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                        // The banner height is scaled by dp(), so 50 at density 2 gives a 100 px
                        // margin.
                        params.bottomMargin = dp(activity, BannerAdSize.BANNER_SIZE_320_50.height);
                        activity.addContentView(nativeView, params);
                    }
                }).setAdListener(new AdListener() {
                    @Override
                    public void onAdFailed(int errorCode) {
                        Log.e(TAG, "==== 原生Banner加载失败 ====" + errorCode);
                    }
                }).build().loadAd(new AdParam.Builder().build());
    }

    public void hideAd() {
        removeView(nativeView);
        nativeView = null;
    }

    /**
     * The view holds only the ad's title, centred with 8 dp padding on each side, and setNativeAd
     * binds the ad to it.
     */
    public static NativeView createNativeView(Context context, NativeAd nativeAd) {
        NativeView view = new NativeView(context);
        TextView title = new TextView(context);
        title.setText(nativeAd.getTitle());
        title.setPadding(dp(context, 8), dp(context, 8), dp(context, 8), dp(context, 8));
        view.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view.setNativeAd(nativeAd);
        return view;
    }

    public static void removeView(View view) {
        // Null or already detached views are skipped, so hideAd and the splash's finish may run
        // repeatedly.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static int dp(Context context, int dp) {
        // The cast truncates rather than rounds: 8 dp at density 1.5 gives 12 px, but 5 dp at 1.5
        // gives 7, not 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
