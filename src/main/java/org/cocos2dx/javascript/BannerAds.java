/*
 * Builds one bottom-centred 320x50 banner view over the game when init runs and keeps it gone
 * until showBanner makes it visible and requests a fresh ad. hideBanner only hides the view, so it
 * stays in the layout and later shows load into the same view. init must run before either call,
 * since both use bannerView.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.BannerView;

/**
 * The bottom banner, centred over the game and hidden until showBanner.
 */
public class BannerAds {

    private static String TAG = "BannerAds";
    public static final String BANNER_AD_ID = "YOUR_BANNER_AD_ID";
    private BannerView bannerView;

    public void init(AppActivity activity) {
        bannerView = new BannerView(activity);
        bannerView.setAdId(BANNER_AD_ID);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
        // Starting gone keeps the empty banner out of the layout until an ad is requested.
        bannerView.setVisibility(View.GONE);
        activity.addContentView(bannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void showBanner() {
        Log.e(TAG, "==== 显示Banner ====");
        bannerView.setVisibility(View.VISIBLE);
        bannerView.loadAd(new AdParam.Builder().build());
    }

    public void hideBanner() {
        Log.e(TAG, "==== 隐藏Banner ====");
        bannerView.setVisibility(View.GONE);
    }
}
