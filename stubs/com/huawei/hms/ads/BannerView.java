// Huawei Ads Kit stand-in: a loaded banner shows as a green block of its size.
package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class BannerView extends View {

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
    }

    public void setBannerAdSize(BannerAdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    /**
     * Calls no listener; the HMS BannerView reports each load to its AdListener.
     */
    public void loadAd(AdParam adParam) {
        setBackgroundColor(AdParam.failCode == 0 ? Color.rgb(46, 125, 50) : Color.TRANSPARENT);
    }
}
