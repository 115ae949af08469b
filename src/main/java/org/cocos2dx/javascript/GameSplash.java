/*
 * Adds a full-screen splash view over the game for each showAd call and loads a splash ad into it
 * in the activity's current requested orientation. A failed load and a dismissal both go through
 * finish, which removes the view and then reports to the activity. It reports that the splash
 * ended or, when the splash was chained after a video, that the video ended with its saved status.
 * init must run first so that activity is set.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

/**
 * The splash over the whole game. On its own it reports 1 when dismissed and 0 when it failed;
 * after a video it hands the video's status on instead, so that reaches the script after the splash.
 */
public class GameSplash {

    private static String TAG = "GameSplash";
    public static final String SPLASH_AD_ID = "YOUR_SPLASH_AD_ID";
    private AppActivity activity;

    public void init(AppActivity activity) {
        this.activity = activity;
    }

    public void showAd() {
        showAd(false, 0);
    }

    public void showAd(final boolean afterVideo, final int videoStatus) {
        // Each call makes its own view and listener, so the afterVideo and videoStatus values
        // travel with that one splash.
        final SplashView splashView = new SplashView(activity);
        activity.addContentView(splashView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        splashView.load(SPLASH_AD_ID, activity.getRequestedOrientation(), new AdParam.Builder().build(),
                new SplashView.SplashAdLoadListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e(TAG, "==== 开屏加载失败 ====" + errorCode);
                        finish(splashView, afterVideo, videoStatus, 0);
                    }

                    @Override
                    public void onAdDismissed() {
                        finish(splashView, afterVideo, videoStatus, 1);
                    }
                });
    }

    private void finish(SplashView splashView, boolean afterVideo, int videoStatus, int status) {
        // Removing the view before reporting means the script hears the result only after the
        // splash no longer covers the game.
        NativeAdvanceBanner.removeView(splashView);
        if (afterVideo) {
            activity.playVideoFinish(videoStatus);
        } else {
            activity.showSplashFinish(status);
        }
    }
}
