/*
 * Gives every test the same start. reset clears AppActivity's static ads, flags and config and
 * zeroes the failCode fields before each test. launch stores consent and drives AppActivity to
 * resumed. script and shown read what the game produced. script idles the main looper first, so
 * posted work has run before the lines are collected.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Resets AppActivity's statics and the stand-ins' failures, which outlive one test in a sandbox. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    @Before
    public void reset() {
        AppActivity.banner = null;
        AppActivity.video = null;
        AppActivity.gameSplash = null;
        // -1 is neither the success 1 nor the failure 0, so a test can tell that no insert load
        // has finished.
        AppActivity.isHaveNativeInsert = -1;
        AppActivity.vidFollowSplash = 0;
        AppActivity.isLogining = false;
        AppActivity.isLoginSuccess = false;
        AppActivity.isInitGame = false;
        JosAppsClient.failCode = 0;
        HuaweiIdAuthService.failCode = 0;
        AdParam.failCode = 0;
    }

    /** Starts the game as after the consent screen, resumed. */
    static ActivityController<AppActivity> launch() {
        // commit writes synchronously, so the consent is stored before AppActivity's onCreate
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Activity.MODE_PRIVATE)
                .edit().putInt("showPrivate", 1).commit();
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** The lines that reached the script so far. */
    static List<String> script() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = new ArrayList<>();
        // Lines logged under the evalString tag are taken as the ones sent to the script, in
        // logging order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("evalString")) lines.add(item.msg);
        return lines;
    }

    /** The views of a type shown over the game. */
    static <T extends View> List<T> shown(Activity activity, Class<T> type) {
        List<T> views = new ArrayList<>();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            // Only direct children of the content view count, and only visible ones, so a banner
            // set to gone is left out.
            if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) views.add(type.cast(view));
        }
        return views;
    }
}
