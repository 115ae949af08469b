/*
 * Stores the context given to init and registers the single instance with SDKWrapper. Its one
 * override, onDestroy, then runs when the activity's destroy is forwarded and asks Umeng to save
 * its data through onKillProcess. Calling init twice registers it twice.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

/**
 * Joins SDKWrapper once Umeng is configured, so Umeng's data is saved when the game is torn down.
 */
public class UmengSdk implements SDKClass {

    private static final String TAG = "UmengSdk";
    private static final UmengSdk instance = new UmengSdk();
    private Context context;

    public static UmengSdk getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        SDKWrapper.getInstance().add(this);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "==== 友盟保存统计数据 ====");
        MobclickAgent.onKillProcess(context);
    }
}
