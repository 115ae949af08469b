/*
 * Covers AppActivity's start-up and platform hooks: the consent screen and when ads and Umeng
 * start. It also covers the anti-addiction refusal, sign-in with its fallback screen and result
 * parsing, the cloud config value, opening pages and the store, the exit prompt and the floating
 * window. It reads started intents, dialogs and toasts through Robolectric's shadows, along with
 * the script lines. It sets the failCode fields before launch to force failure paths.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class AppActivityTest extends GameTestBase {

    /**
     * The same file and mode that PrivacyActivity writes, so values set here are the ones
     * AppActivity reads.
     */
    private static SharedPreferences userInfo() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Activity.MODE_PRIVATE);
    }

    @Test
    public void consentScreenStoresAgreementAndStartsGame() {
        PrivacyActivity privacy = Robolectric.setupActivity(PrivacyActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's posted work and the dismissal run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, userInfo().getInt("showPrivate", 0));
        assertEquals(AppActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void adsStartOnceBothConsentsAreGiven() {
        // Started without showPrivate, so the activity runs but its ads must not start.
        Robolectric.buildActivity(AppActivity.class).setup();
        // showHwPrivate is already 1 even though the user agreement is not stored.
        assertEquals(1, userInfo().getInt("showHwPrivate", 0));
        assertNull("no ads before the user agreement", AppActivity.banner);

        userInfo().edit().putInt("showPrivate", 1).commit();
        // Calling initGame again once the agreement is stored creates the ads and configures
        // Umeng.
        AppActivity.initGame();
        BannerAds banner = AppActivity.banner;
        assertNotNull(banner);
        assertTrue(UMConfigure.getInitStatus());
        // A second call keeps the same banner, so initGame sets up only once.
        AppActivity.initGame();
        assertSame(banner, AppActivity.banner);
    }

    @Test
    public void refusedAntiAddictionShowsExitDialog() {
        // Set before launch; with it, start-up ends on the exit dialog and creates no banner.
        JosAppsClient.failCode = 7401;
        launch();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("您没有同意授权，无法进行游戏", dialog.getMessage());
        assertNull(AppActivity.banner);
    }

    @Test
    public void silentSignInReportsSuccess() {
        launch();
        AppActivity.hwLogin();
        assertEquals(Collections.singletonList("CallJava.hwLoginResult(\"1\");"), script());
        assertTrue(AppActivity.isLoginSuccess);
    }

    @Test
    public void failedSilentSignInFallsBackToSignInScreen() {
        // With silent sign-in failing, hwLogin opens the sign-in screen for a result under
        // SIGN_IN_INTENT.
        HuaweiIdAuthService.failCode = 2001;
        AppActivity activity = launch().get();
        AppActivity.hwLogin();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AppActivity.SIGN_IN_INTENT, started.requestCode);
        assertEquals(HuaweiIdAuthService.ACTION_SIGN_IN, started.intent.getAction());

        // The result extra is JSON carrying status.statusCode, and 0 counts as success and reports
        // 1.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", "{\"status\":{\"statusCode\":0}}"));
        assertEquals(Collections.singletonList("CallJava.hwLoginResult(\"1\");"), script());
    }

    @Test
    public void signInScreenFailureReports0AndBadResultsNothing() {
        AppActivity activity = launch().get();
        // A non-zero status code shows a toast and reports 0.
        activity.hwOnActivityResult(AppActivity.SIGN_IN_INTENT, Activity.RESULT_OK,
                new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", "{\"status\":{\"statusCode\":2012}}"));
        assertEquals("登陆失败！", ShadowToast.getTextOfLatestToast());
        // A null intent and text that isn't JSON report nothing, which is why only one line
        // reaches the script.
        activity.hwOnActivityResult(AppActivity.SIGN_IN_INTENT, Activity.RESULT_OK, null);
        activity.hwOnActivityResult(AppActivity.SIGN_IN_INTENT, Activity.RESULT_OK,
                new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", "not json"));
        assertEquals(Collections.singletonList("CallJava.hwLoginResult(\"0\");"), script());
        assertFalse(AppActivity.isLoginSuccess);
    }

    @Test
    public void cloudConfigKeepsLastGoodValue() {
        // A config without the key and text that isn't JSON both leave the earlier value of 2 in
        // place.
        AppActivity.sendConfigJsonText("{\"vidFollowSplash\":2}");
        AppActivity.sendConfigJsonText("{}");
        AppActivity.sendConfigJsonText("not json");
        assertEquals(2, AppActivity.vidFollowSplash);
    }

    @Test
    public void openHtmlUrlOpensThePage() {
        AppActivity activity = launch().get();
        AppActivity.openHtmlUrl("https://example.com/privacy.html");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/privacy.html", intent.getDataString());
    }

    @Test
    public void getAndroidVersionIsTheManifestVersionName() {
        launch();
        // Compared with the manifest's versionName as the test environment reads it.
        assertEquals("1.0.0", AppActivity.getAndroidVersion());
    }

    @Test
    public void jumpHuaWeiStoreOpensTheStorePage() {
        AppActivity activity = launch().get();
        AppActivity.jumpHuaWeiStore("org.cocos2dx.javascript");
        // Before leaving for the store, forbidPhoneMonitor is sent to the script, as it is before
        // an interstitial.
        assertEquals(Collections.singletonList("CallJava.forbidPhoneMonitor();"), script());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent opens the given package's details page and is restricted to the store's
        // package.
        assertEquals("market://details?id=org.cocos2dx.javascript", intent.getDataString());
        assertEquals("com.huawei.appmarket", intent.getPackage());
    }

    @Test
    public void exitPromptFromScriptAndBackCanBeDeclined() {
        AppActivity activity = launch().get();
        AppActivity.exitGame();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否要退出游戏？", shadowOf(dialog).getMessage());
        // exitGame and the back press each show their own prompt, so two dialogs were shown.
        assertEquals(2, ShadowAlertDialog.getShownDialogs().size());
        // Declining closes only the dialog, and the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void floatWindowShowsOnlyWhileResumed() {
        ActivityController<AppActivity> controller = launch();
        assertTrue(Games.getBuoyClient(controller.get()).isShowing());
        // Pausing hides the floating window that resuming showed.
        controller.pause();
        assertFalse(Games.getBuoyClient(controller.get()).isShowing());
    }
}
