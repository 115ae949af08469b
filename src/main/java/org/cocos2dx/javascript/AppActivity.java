/*
 * Hosts the Cocos2d-x game and serves as the Java side of its script bridge: static entry points
 * show or hide ads, start HMS sign-in, open links and show exit dialogs, and results go back to
 * the script as CallJava.* calls run on the GL thread. All of these static methods go through
 * this_appActivity, so onCreate must run before any of them. Startup is chained: onCreate runs
 * initJosApps, whose success stores the HMS consent flag and calls initGame. initGame initialises
 * analytics and the ad objects only once both stored consent flags are positive. Until then the ad
 * fields are null and the show methods guarded by null checks do nothing.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.GameScopes;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.result.HuaweiIdAuthResult;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Shared log tag; every message is logged at error level, so filtering on this tag shows the
     * whole flow.
     */
    private static String TAG = "AppActivity";
    /**
     * Request code used by signInNewWay; hwOnActivityResult matches it to pick out the sign-in
     * result from other activity results.
     */
    public static final int SIGN_IN_INTENT = 3000;

    /**
     * Set in onCreate; the static entry points reach the instance only through this field.
     */
    private static AppActivity this_appActivity;
    /**
     * The ad fields stay null until initAd runs from initGame, which is why showBannerAd,
     * playVideoAd and playInterstitialAd check them first.
     */
    public static BannerAds banner;
    private static InterstitialAds interstitial;
    public static VideoAds video;
    public NativeAdvanceBanner nativeBanner = null;
    public static int bigNativeRefreshDur = 30;
    public static int bottomNativeRefreshDur = 30;
    public static int gameBottomNativeOffDur = 30;
    public static GameSplash gameSplash;
    private static OpenHtml html;
    /**
     * Starts at -1 and is returned unchanged by getInsertNativeState; nothing in this class
     * assigns it.
     */
    public static int isHaveNativeInsert = -1;
    /**
     * Set by sendConfigJsonText and read by showVideoFinish: 0 means no splash after a video, 1
     * means always, 2 only when the video status is 2, and 3 only when it is 1.
     */
    public static int vidFollowSplash = 0;

    // 华为
    public static boolean isLogining = false;
    /**
     * isLogining blocks a second sign() while one is in flight; isLoginSuccess is set by
     * hwLoginResult and gates showGameSplash.
     */
    public static boolean isLoginSuccess = false;
    /**
     * Ensures initUmSdk and initAd run at most once, however many times initGame is called.
     */
    public static boolean isInitGame = false;

    // 原生插屏
    public NativeAdvanceInsert nativeInsert = null;
    private NativeAdvanceInsert nativeOtherInsert = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The base activity sets up the engine and GL view; the static field is assigned next
        // because initJosApps, run below, reads it.
        super.onCreate(savedInstanceState);
        Log.e(TAG, "==== 显示 AppActivity ====");
        this_appActivity = this;

        html = new OpenHtml();
        html.init(this);

        forceFullScreen(); // 全面屏适配
        hideVirtualButton(); // 隐藏虚拟按键
        // Consent checking is asynchronous; ads are only created later, from its success listener
        // via initGame.
        initJosApps();
    }

    /************** 初始化 开始 *********************/

    public void initAd() {
        // Each wrapper receives this activity as its context. Because initGame sets isInitGame
        // first, this runs at most once and never replaces live ad objects.
        banner = new BannerAds();
        banner.init(this);

        interstitial = new InterstitialAds();
        interstitial.init(this);

        video = new VideoAds();
        video.init(this);

        // 原生
        nativeBanner = new NativeAdvanceBanner();
        nativeBanner.init(this);

        // 原生插屏
        nativeInsert = new NativeAdvanceInsert();
        nativeInsert.init(this);

        // 开屏
        gameSplash = new GameSplash();
        gameSplash.init(this);
    }

    /************** 初始化 结束 *********************/

    /************** Banner广告 开始 *********************/
    public static void showBannerAd() {
        // Ad views must be touched on the UI thread, so the call is posted there; before initAd
        // the banner is null and nothing happens, with no callback to the script.
        Log.e(TAG, "==== java显示Banner ====");
        if (banner != null) {
            this_appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    banner.showBanner();
                }
            });
        }
    }

    public static void hideBannerAd() {
        Log.e(TAG, "==== java隐藏Banner ====");
        if (banner != null) {
            this_appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    banner.hideBanner();
                }
            });
        }
    }
    /************** Banner广告 结束 *********************/

    /************** 激励视频 开始 *********************/
    public static void playVideoAd() {
        // Only shows the video; the outcome comes back later through showVideoFinish.
        Log.e(TAG, "==== java播放视频 ====");
        if (video != null) {
            this_appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    video.showVideo();
                }
            });
        }
    }

    /**
     * Decides whether a splash ad follows the video. For example, with vidFollowSplash 2 and
     * successStatus 2 the splash is shown with the status passed along, and playVideoFinish is not
     * called here; with successStatus 1 the status goes straight to the script.
     */
    public void showVideoFinish(final int successStatus) {
        Log.e(TAG, "==== java 激励视频结束回调 ====" + successStatus + " " + vidFollowSplash);

        // 特殊处理由参数决定是否有开屏，根据状态决定
        if (vidFollowSplash == 1 ||
            (vidFollowSplash == 2 && successStatus == 2) ||
            (vidFollowSplash == 3 && successStatus == 1)) {
            Log.e(TAG, "==== 视频结束继续展示闪屏 ====");
            gameSplash.showAd(true, successStatus);
        } else {
            playVideoFinish(successStatus);
        }
    }

    public void playVideoFinish(final int isSuccess) {
        Log.e(TAG, "==== java 激励视频结束回调 ====" + isSuccess);
        // Script code must run on the GL thread, not the UI thread where ad callbacks usually
        // arrive, hence runOnGLThread.
        this_appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The int is formatted into a quoted string, so isSuccess 1 becomes
                // CallJava.showVideoFinish("1") and the script receives "1" rather than a number.
                String jscode = String.format("CallJava.showVideoFinish(\"%s\");", isSuccess);
                Log.e(TAG, "==== 激励视频结束详细 ====" + jscode);
                Cocos2dxJavascriptJavaBridge.evalString(jscode);
            }
        });
    }
    /************** 激励视频 结束 *********************/


    /************** 华为开屏 开始 *********************/
    public static void showGameSplash() {
        Log.e(TAG, "==== java 显示闪屏 ====");
        // Without a successful HMS sign-in the splash is skipped and the script is told at once,
        // with status 1, that it finished.
        if (!isLoginSuccess) {
            this_appActivity.showSplashFinish(1);
            return;
        }

        if (gameSplash != null) {
            this_appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gameSplash.showAd();
                }
            });
        }
    }

    /**
     * Called here with 1 when there is no sign-in; the same string formatting as playVideoFinish
     * applies.
     */
    public void showSplashFinish(final int isSuccess) {
        Log.e(TAG, "==== java 关闭闪屏回调 ====" + isSuccess);
        this_appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String jscode = String.format("CallJava.showSplashFinish(\"%s\");", isSuccess);
                Cocos2dxJavascriptJavaBridge.evalString(jscode);
            }
        });
    }
    /************** 华为开屏 结束 *********************/

    /************** 插屏广告 开始 *********************/
    public static void playInterstitialAd() {
        Log.e(TAG, "==== java 显示插屏广告 ====");
        if (interstitial != null) {
            this_appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Tells the script to ignore the foreground/background switch the interstitial
                    // causes before the ad is shown.
                    this_appActivity.forbidPhoneMonitor();
                    interstitial.showInterstitialAd();
                }
            });
        }
    }

    /**
     * Sends the close status to the script as a quoted string, for example status 0 becomes
     * CallJava.showInterstitialAdFinish("0").
     */
    public void playInterstitialFinish(final int status) {
        Log.e(TAG, "==== java 插屏广告关闭回调 ====" + status);
        this_appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String jscode = String.format("CallJava.showInterstitialAdFinish(\"%s\");", status);
                Cocos2dxJavascriptJavaBridge.evalString(jscode);
            }
        });
    }

    public void forbidPhoneMonitor() {
        Log.e(TAG, "==== java 禁用前后台切换 ====");
        this_appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // String.format with no arguments just returns the literal.
                String jscode = String.format("CallJava.forbidPhoneMonitor();");
                Cocos2dxJavascriptJavaBridge.evalString(jscode);
            }
        });
    }
    /************** 插屏广告 结束 *********************/

    /************** 原生广告 开始 *********************/
    public static void showNativeAd(int type, boolean showVideo) {
        // Type 1 shows the native banner plus the regular bottom banner, types 2 and 3 share the
        // native insert, and any other type does nothing. The only difference between the two
        // showAd calls is the fourth argument, 0 or 1.
        Log.e(TAG, "==== java 显示原生 ===="+type+","+showVideo);
        this_appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                switch (type) {
                    case 1:
                        if (this_appActivity.nativeBanner != null) {
                            this_appActivity.nativeBanner.showAd(showVideo, 0, "", 0, false);
                        }

                        // Runs even when nativeBanner is null, so the regular banner can still
                        // appear alone.
                        showBannerAd(); // 默认底部banner广告展示
                        break;

                    case 2:
                    case 3:

                        if (this_appActivity.nativeInsert != null) {
                            this_appActivity.nativeInsert.showAd(showVideo, 0, "", 1, false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Mirrors showNativeAd: type 1 hides both banners, types 2 and 3 hide the native insert, and
     * other values are ignored.
     */
    public static void hideNativeAd(int type) {
        Log.e(TAG, "==== java 隐藏原生 ====" + type);
        this_appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 1:
                        if (this_appActivity.nativeBanner != null) {
                            this_appActivity.nativeBanner.hideAd();
                            banner.hideBanner(); // 默认底部banner广告关闭
                        }
                        break;

                    case 2:
                    case 3:
                        if (this_appActivity.nativeInsert != null) {
                            this_appActivity.nativeInsert.hideAd();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Static so the native ad classes can report a close without holding this activity.
     */
    public static void showNativeFinish() {
        Log.e(TAG, "==== java 原生关闭回调 ====");
        this_appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String jscode = String.format("CallJava.showNativeFinish();");
                Cocos2dxJavascriptJavaBridge.evalString(jscode);
            }
        });
    }
    /************** 原生广告 结束 *********************/

    /************** 登录相关 开始 *********************/
    public static void hwLogin() {
        // Sign-in and initGame run together on the UI thread; initGame checks the stored consent
        // flags again, so if they were stored after startup the ads still get created.
        Log.e(TAG, "==== java 准备登录 ====");
        this_appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                this_appActivity.sign();
                initGame();
            }
        });
    }

    public void sign() {
        // Returns at once while an attempt is pending or after success, so repeated calls never
        // start two sign-ins.
        if (isLogining || isLoginSuccess) return;

        isLogining = true;
        HuaweiIdAuthService mAuthManager = HuaweiIdAuthManager.getService(this, getHuaweiIdParams());
        // Silent sign-in first. On success it reports 1; on an ApiException it falls back to the
        // interactive sign-in screen, whose result returns through onActivityResult, then
        // hwOnActivityResult and handleSignInResult.
        Task<AuthHuaweiId> task = mAuthManager.silentSignIn();
        task.addOnSuccessListener(new OnSuccessListener<AuthHuaweiId>() {
            @Override
            public void onSuccess(AuthHuaweiId authHuaweiId) {
                Log.e(TAG, "==== 1华为登录_成功 ====" + authHuaweiId.getDisplayName());
                isLogining = false;
                hwLoginResult(1);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = ((ApiException) e);
                    Log.e(TAG, "==== 1华为登录_失败 ====" + apiException.getStatusCode());
                    isLogining = false;
                    signInNewWay();
                }
            }
        });
    }

    /**
     * Builds the game auth parameters with the game-data scope; sign() and signInNewWay both use
     * it, so both sign-in paths ask for the same scope.
     */
    public HuaweiIdAuthParams getHuaweiIdParams() {
        List<Scope> scopeList = new ArrayList<>();
        scopeList.add(GameScopes.DRIVE_APP_DATA); // Scope for obtaining the privileged app data of a game.
        HuaweiIdAuthParamsHelper authParamsHelper = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).setScopeList(scopeList);
        return authParamsHelper.createParams();
    }

    public void signInNewWay() {
        HuaweiIdAuthService mAuthManager = HuaweiIdAuthManager.getService(this, getHuaweiIdParams());
        Intent intent = mAuthManager.getSignInIntent();
        // The sign-in screen's result comes back to onActivityResult tagged with SIGN_IN_INTENT.
        startActivityForResult(intent, SIGN_IN_INTENT);
    }

    /**
     * resultCode is not used; success or failure is read from the JSON in the intent extras
     * instead.
     */
    public void hwOnActivityResult(int requestCode, int resultCode, Intent data) {
        // 根据您的项目实际情况处理start login或者sign in的请求。
        if (SIGN_IN_INTENT == requestCode) {
            handleSignInResult(data);
        } else {
            Log.e(TAG, "==== 登录_未知代码请求 ====");
        }
    }

    private void handleSignInResult(Intent data) {
        // With no data or an empty result string, nothing is reported, so the script gets no
        // hwLoginResult call for this attempt.
        if (null == data) {
            Log.e(TAG, "==== 登录数据为空,不处理 ====");
            return;
        }

        String jsonSignInResult = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
        if (TextUtils.isEmpty(jsonSignInResult)) {
            Log.e(TAG, "==== 登录结果为空,不处理 ====");
            return;
        }

        try {
            HuaweiIdAuthResult signInResult = new HuaweiIdAuthResult().fromJson(jsonSignInResult);
            // Status code 0 counts as success and anything else as failure, reported as 1 or 0; a
            // JSON parse error sends nothing.
            if (0 == signInResult.getStatus().getStatusCode()) {
                // 登录成功。
                Log.e(TAG, "==== 2华为登录_成功 ====" + signInResult.toJson());
                hwLoginResult(1);
            } else {
                // 登录失败。
                Log.e(TAG, "==== 2华为登录_失败 ====" + signInResult.getStatus().getStatusCode());
                hwLoginResult(0);
            }
        } catch (JSONException e) {
            Log.e(TAG, "==== 签到数据转换json失败 ====");
        }
    }

    /**
     * Any value of 1 or more counts as success and sets isLoginSuccess, which showGameSplash
     * needs. A failure shows a toast but leaves isLoginSuccess unchanged. In both cases the value
     * is sent to the script.
     */
    public void hwLoginResult(final int isSuccess) {

        Log.e(TAG, "==== java 登录结果返回 ====" + isSuccess);
        if (isSuccess >= 1) {
            isLoginSuccess = true;
            Games.getPlayersClient(this).getGamePlayer();
        } else {
            Toast toast = Toast.makeText(this_appActivity, "登陆失败！", Toast.LENGTH_SHORT);
            toast.show();
        }
        this_appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String jscode = String.format("CallJava.hwLoginResult(\"%s\");", isSuccess);
                Cocos2dxJavascriptJavaBridge.evalString(jscode);
            }
        });
    }

    /**
     * Static and reads this_appActivity, so it must follow the assignment in onCreate.
     */
    public static void initJosApps() {
        // 初始化防沉迷，调用HMS接口方法
        HuaweiMobileServicesUtil.setApplication(this_appActivity.getApplication());
        final AppParams appParams =
                new AppParams(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME, new AntiAddictionCallback() {
                    @Override
                    public void onExit() {
                        //该函数由开发者实现，游戏必须在该函数中给出退出界面并退出游戏
                        showExitDlg(this_appActivity, "根据防成谜规定，您当前无法游戏！");
                        Log.e(TAG, "根据防成谜规定，您当前无法游戏！");
                    }
                });
        JosAppsClient appsClient = JosApps.getJosAppsClient(this_appActivity); // 这里的Activity需要设置成游戏启动的Activity
        ResourceLoaderUtil.setmContext(this_appActivity);
        // Initialisation includes the consent and anti-addiction checks; onExit in the callback
        // above can fire later and shows a dialog that ends the process.
        appsClient.init(appParams).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.e(TAG, "==== 通过防沉迷 ====");

                // 已通过防沉迷初始化
                Games.getBuoyClient(this_appActivity).showFloatWindow();

                // Stores the HMS-side consent that initGame reads, then calls initGame so ads
                // start now if the other consent is already stored.
                SharedPreferences localUserInfo = this_appActivity.getSharedPreferences("user_info", Activity.MODE_PRIVATE);
                localUserInfo.edit().putInt("showHwPrivate", 1).apply(); // 存储防沉迷隐私已同意

                initGame();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    int errorCode = ((ApiException) e).getStatusCode();
                    // Only this code shows the exit dialog; other failures are logged, initGame is
                    // not called, and ads stay uninitialised.
                    if (errorCode == 7401) {
                        Log.e(TAG, "==== 拒绝协议 ====");
                        showExitDlg(this_appActivity, "您没有同意授权，无法进行游戏");
                    }

                    Log.e(TAG, "==== 用户防沉迷结果 ====" + errorCode); // 7401代表拒绝
                }
            }
        });
    }

    /**
     * Both keys default to 0 when absent. For example showPrivate 1 and showHwPrivate 0 does
     * nothing, and a later call after the HMS flag is stored initialises everything.
     */
    public static void initGame() {
        SharedPreferences localUserInfo = this_appActivity.getSharedPreferences("user_info", Activity.MODE_PRIVATE);
        int showPrivate = localUserInfo.getInt("showPrivate", 0);
        int showHwPrivate = localUserInfo.getInt("showHwPrivate", 0);
        Log.e(TAG, "==== 是否已经同意隐私协议(0:未同意, 1:已同意) ==== " + showPrivate + " " + showHwPrivate);

        if (showPrivate > 0 && showHwPrivate > 0) {

            Log.e(TAG, "==== 2个隐私协议都同意了，开始初始化广告 ====");
            if (!isInitGame) {
                // Set before the init calls, so a second initGame, from hwLogin or the consent
                // callback, skips them.
                isInitGame = true;

                this_appActivity.initUmSdk(); // 友盟初始化
                this_appActivity.initAd(); // 初始化广告
            }
        }
    }

    // 退出
    public static void showExitDlg(Activity app, final String msg) {
        // The dismiss listener also ends the process, so closing the dialog in any way, such as
        // with the back key, exits as the button does. The builder uses this_appActivity rather
        // than app as its context.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(this_appActivity);
                builder.setTitle("退出");
                builder.setMessage(msg);

                builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        this_appActivity.finish();
                        System.exit(0);
                    }
                });

                // 按安卓返回键，也会执行finish
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        this_appActivity.finish();
                        System.exit(0);
                    }
                });

                builder.show();
            }
        });
    }

    /************** 登录相关 结束 *********************/


    /************** 云配置 开始 *********************/
    // 就是设置了一下同步参数
    public static void sendConfigJsonText(String jsonStr) {
        // Expects an integer "vidFollowSplash" key, for example {"vidFollowSplash":2}. If the JSON
        // is malformed or the key is missing, the error is caught and the previous value stays.
        Log.e(TAG, "==== java 设置配置参数 ====");

        try {
            JSONObject root = new JSONObject(jsonStr);
            vidFollowSplash = root.getInt("vidFollowSplash"); // 视频结束后是否跟随开屏
            Log.e(TAG, "==== vidFollowSplash配置 ====" + vidFollowSplash);
        } catch (JSONException e) {
            Log.e(TAG, "==== 配置参数解析错误 ====" + e.toString());
            e.printStackTrace();
        }
    }
    /************** 云配置 结束 *********************/


    // ************* system functions ******************
    private void forceFullScreen() {
        // The cutout mode field and constant are reached through reflection, so the code runs on
        // devices whose WindowManager.LayoutParams lack them. On those devices
        // NoSuchFieldException skips the setSystemUiVisibility call too, and hideVirtualButton
        // then applies similar flags.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        try {
            // 通过反射设置刘海屏短边显示模式
            lp.getClass().getField("layoutInDisplayCutoutMode")
                    .setInt(lp, lp.getClass().getDeclaredField("LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES").getInt(null));
            // IMMERSIVE_STICKY is also read through reflection, so its absence is caught by the
            // same handler.
            int uiOptions = View.class.getDeclaredField("SYSTEM_UI_FLAG_IMMERSIVE_STICKY").getInt(null)
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void hideVirtualButton() {
        // KitKat is the first level that has SYSTEM_UI_FLAG_IMMERSIVE_STICKY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Runs after forceFullScreen and replaces its flags with the same set, so immersive
            // full screen still applies when the reflection above failed.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    // 打开网址
    public static void openHtmlUrl(final String Url) {
        Log.e(TAG, "==== 打开网址 ====" + Url);
        this_appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // html is created in onCreate, so it exists by the time any static entry point can
                // run.
                html.openUrl(Url);
            }
        });

    }

    public static String getAndroidVersion() {
        String versionName;
        try {
            // Reads this package's versionName on the calling thread; on NameNotFoundException an
            // empty string is returned instead.
            versionName = this_appActivity.getPackageManager().getPackageInfo(this_appActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        Log.e(TAG, "==== java获取版本号名称 ====" + versionName);

        return versionName;
    }

    public static void jumpHuaWeiStore(final String appPkg) {
        Log.e(TAG, "==== 跳转华为商城 ====" + appPkg);

        // Stops the script treating the switch to the store app as a normal background event.
        this_appActivity.forbidPhoneMonitor();
        this_appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.parse("market://details?id=" + appPkg);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.huawei.appmarket");
                this_appActivity.startActivity(intent);
            }
        });
    }

    /**
     * Reached only through initGame, so analytics starts only after both consents.
     */
    private void initUmSdk() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this_appActivity, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setCatchUncaughtExceptions(false);//设置是否收集APP运行期间的崩溃日志,这里false代表不收集;
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //Activity页面统计，Activity和Fragment不能同时打开，这里Activity自动统计，那么使用Fragment时需要将这个设置false,然后在需要统计的Fragment里设置;
        UmengSdk.getInstance().init(this);
    }

    /**
     * Shows a yes/no dialog: "是" finishes and ends the process, while "否" only closes the dialog
     * and the game keeps running.
     */
    public static void exitGame() {
        this_appActivity.forbidPhoneMonitor();
        this_appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(this_appActivity);
                builder.setTitle("提示");
                builder.setMessage("是否要退出游戏？");

                //点击确定回调函数
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        this_appActivity.finish();
                        System.exit(0);
                    }
                });

                //点击取消回调函数
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
    }

    public static int getInsertNativeState() {
        return isHaveNativeInsert;
    }

    //重写这个方法，返回自定义的GLSurfaceView
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // Overrides the base view so the EGL config can be set and the view handed to SDKWrapper
        // before the engine uses it.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

        // RGBA深度
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();

        // The HMS floating window is shown on every resume and hidden on pause, so it only appears
        // while the game is in front.
        Games.getBuoyClient(this).showFloatWindow(); // 华为悬浮
        Games.getPlayersClient(this).getGamePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();

        Games.getBuoyClient(this).hideFloatWindow(); // 华为悬浮
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When this activity is not the task root, SDKWrapper's onDestroy is skipped.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);

        // Forwarded after SDKWrapper so the HMS sign-in result is still handled whatever the
        // wrapper does with it.
        hwOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes the activity directly; it opens the exit
        // confirmation instead.
        exitGame();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // SDKWrapper is notified before the base class here and in the two state-saving callbacks
        // below, but after it in most other lifecycle methods.
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        // SDKWrapper starts before the base class onStart, the reverse of onStop, where the base
        // class runs first.
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

}
