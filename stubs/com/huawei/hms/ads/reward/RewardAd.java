// Huawei Ads Kit stand-in: a shown ad reports opened, rewarded,
// then closed; one not loaded fails to show.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    public static final int ERROR_CODE_NOT_LOADED = 1;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
    }

    /**
     * Reports inside this call; HMS loads over the network and reports later.
     */
    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        loaded = AdParam.failCode == 0;
        if (loaded) listener.onRewardedLoaded();
        else listener.onRewardAdFailedToLoad(AdParam.failCode);
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) {
            listener.onRewardAdFailedToShow(ERROR_CODE_NOT_LOADED);
            return;
        }
        loaded = false;
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
