/*
 * Loads a rewarded video at init and replaces rewardAd with a new load after every finish.
 * showVideo clears isRewarded, and the reward callback sets it. On close the result is reported
 * through activity.showVideoFinish as 1 or 2, and a failed show reports 2. Load failures are only
 * logged, so a report comes only when a show is attempted.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

/**
 * The rewarded video. Its end reports 1 when the reward was granted and 2 otherwise, including
 * when no video could be shown; the next one is loaded after each.
 */
public class VideoAds {

    private static String TAG = "VideoAds";
    public static final String VIDEO_AD_ID = "YOUR_VIDEO_AD_ID";
    private AppActivity activity;
    private RewardAd rewardAd;
    /**
     * Reset at each show, so a reward from an earlier video cannot make a later unrewarded one
     * report 1.
     */
    private boolean isRewarded = false;

    public void init(AppActivity activity) {
        this.activity = activity;
        loadAd();
    }

    private void loadAd() {
        rewardAd = new RewardAd(activity, VIDEO_AD_ID);
        rewardAd.loadAd(new AdParam.Builder().build(), new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                Log.e(TAG, "==== 激励视频加载失败 ====" + errorCode);
            }
        });
    }

    public void showVideo() {
        isRewarded = false;
        rewardAd.show(activity, new RewardAdStatusListener() {
            @Override
            public void onRewarded(Reward reward) {
                isRewarded = true;
            }

            @Override
            public void onRewardAdClosed() {
                // A close that comes without onRewarded having fired reports 2.
                finish(isRewarded ? 1 : 2);
            }

            @Override
            public void onRewardAdFailedToShow(int errorCode) {
                Log.e(TAG, "==== 激励视频展示失败 ====" + errorCode);
                finish(2);
            }
        });
    }

    private void finish(int status) {
        activity.showVideoFinish(status);
        loadAd();
    }
}
