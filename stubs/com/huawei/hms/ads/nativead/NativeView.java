// Huawei Ads Kit stand-in: the frame of a native ad, a blue block.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {
    public NativeView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(21, 101, 192));
    }

    /**
     * Empty; HMS binds the ad here.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
