/*
 * Launches the game through GameTestBase and drives AppActivity's static ad entry points the way
 * the script would. It then checks which ad views are visible in the content layout and which
 * lines reached the script. Setting AdParam.failCode before launch makes the ad requests fail,
 * which exercises the 0 and 2 reports. Each test starts from GameTestBase's reset, so static state
 * does not carry between tests.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerView;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.splash.SplashView;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AdsTest extends GameTestBase {

    /**
     * Wraps the expected lines for an ordered comparison with script().
     */
    private static List<String> lines(String... lines) {
        return Arrays.asList(lines);
    }

    @Test
    public void bannerShowsAndHides() {
        AppActivity activity = launch().get();
        AppActivity.showBannerAd();
        // Only visible views count; hideBannerAd leaves the banner in place but gone, which
        // shown() skips.
        assertEquals(1, shown(activity, BannerView.class).size());
        AppActivity.hideBannerAd();
        assertEquals(0, shown(activity, BannerView.class).size());
    }

    @Test
    public void rewardedVideoReportsReward() {
        launch();
        AppActivity.playVideoAd();
        assertEquals(lines("CallJava.showVideoFinish(\"1\");"), script());
    }

    @Test
    public void videoThatFailedToLoadReports2() {
        // Set before launch, so the video load at init fails, and the show that follows reports 2
        // rather than nothing.
        AdParam.failCode = 3;
        launch();
        AppActivity.playVideoAd();
        assertEquals(lines("CallJava.showVideoFinish(\"2\");"), script());
    }

    @Test
    public void splashFollowsVideoWhenConfigured() {
        AppActivity activity = launch().get();
        // With vidFollowSplash at 1 the splash follows the video. The video's 1 reaches the script
        // only as the splash goes, which is why the splash is counted before and after script().
        AppActivity.sendConfigJsonText("{\"vidFollowSplash\":1}");
        AppActivity.playVideoAd();
        assertEquals(1, shown(activity, SplashView.class).size());
        assertEquals(lines("CallJava.showVideoFinish(\"1\");"), script());
        assertEquals(0, shown(activity, SplashView.class).size());
    }

    @Test
    public void splashIsSkippedWhenNotSignedIn() {
        AppActivity activity = launch().get();
        // Without a sign-in no splash is shown, yet the script still gets 1.
        AppActivity.showGameSplash();
        assertEquals(0, shown(activity, SplashView.class).size());
        assertEquals(lines("CallJava.showSplashFinish(\"1\");"), script());
    }

    @Test
    public void splashShowsAfterSignInThenReports1() {
        AppActivity activity = launch().get();
        AppActivity.hwLogin();
        AppActivity.showGameSplash();
        assertEquals(1, shown(activity, SplashView.class).size());
        // The sign-in result comes first, then the splash's own 1 after it is dismissed.
        assertEquals(lines("CallJava.hwLoginResult(\"1\");", "CallJava.showSplashFinish(\"1\");"), script());
        assertEquals(0, shown(activity, SplashView.class).size());
    }

    @Test
    public void splashThatFailedReports0() {
        AdParam.failCode = 3;
        AppActivity activity = launch().get();
        // Sets sign-in directly instead of calling hwLogin, so only the splash's report is in the
        // script.
        AppActivity.isLoginSuccess = true;
        AppActivity.showGameSplash();
        assertEquals(lines("CallJava.showSplashFinish(\"0\");"), script());
        assertEquals(0, shown(activity, SplashView.class).size());
    }

    @Test
    public void interstitialStopsPhoneMonitorThenReports1() {
        launch();
        AppActivity.playInterstitialAd();
        // forbidPhoneMonitor reaches the script before the interstitial's result, whether or not
        // the ad was loaded.
        assertEquals(lines("CallJava.forbidPhoneMonitor();", "CallJava.showInterstitialAdFinish(\"1\");"), script());
    }

    @Test
    public void interstitialNotLoadedReports0() {
        AdParam.failCode = 3;
        launch();
        AppActivity.playInterstitialAd();
        assertEquals(lines("CallJava.forbidPhoneMonitor();", "CallJava.showInterstitialAdFinish(\"0\");"), script());
    }

    @Test
    public void nativeBannerShowsWithBottomBannerAndHidesWithIt() {
        AppActivity activity = launch().get();
        AppActivity.showNativeAd(1, false);
        // The first child is the title, and the test expects it to equal IMAGE_AD_ID, so false
        // picks the image slot; type 1 also shows the bottom banner.
        assertEquals(NativeAdvanceBanner.IMAGE_AD_ID,
                ((android.widget.TextView) shown(activity, NativeView.class).get(0).getChildAt(0)).getText().toString());
        assertEquals(1, shown(activity, BannerView.class).size());
        AppActivity.hideNativeAd(1);
        assertEquals(0, shown(activity, NativeView.class).size());
        assertEquals(0, shown(activity, BannerView.class).size());
    }

    @Test
    public void nativeInsertShowsAndItsCloseButtonReports() {
        AppActivity activity = launch().get();
        // The insert loaded at launch succeeded, so the state is 1 before any show.
        assertEquals(1, AppActivity.getInsertNativeState());
        AppActivity.showNativeAd(2, false);
        NativeView insert = shown(activity, NativeView.class).get(0);
        // Child 1 is the close button, added after the title.
        insert.getChildAt(1).performClick();
        assertEquals(0, shown(activity, NativeView.class).size());
        assertEquals(lines("CallJava.showNativeFinish();"), script());
    }

    @Test
    public void nativeInsertLoadFailureIsState0() {
        AdParam.failCode = 3;
        launch();
        assertEquals(0, AppActivity.getInsertNativeState());
    }

    @Test
    public void unknownNativeTypeDoesNothing() {
        AppActivity activity = launch().get();
        // Type 4 matches no ad kind: no view is shown and nothing reaches the script.
        AppActivity.showNativeAd(4, true);
        assertTrue(shown(activity, NativeView.class).isEmpty());
        assertTrue(shown(activity, BannerView.class).isEmpty());
        assertEquals(Collections.emptyList(), script());
    }
}
