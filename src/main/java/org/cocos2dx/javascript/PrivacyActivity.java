/*
 * Goes straight to the game when showPrivate is already above 0. Otherwise it shows the consent
 * dialog. Agreeing stores 1 and starts AppActivity. Any other way of closing the dialog ends this
 * activity without storing anything.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

/**
 * The launcher: asks once for consent to the user agreement and privacy policy, stores it as
 * showPrivate in "user_info" (read by AppActivity.initGame), then starts the game.
 */
public class PrivacyActivity extends Activity {

    private static String TAG = "PrivacyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences localUserInfo = getSharedPreferences("user_info", Activity.MODE_PRIVATE);
        // Any positive value counts as agreed; a missing key reads as 0 and brings up the dialog.
        if (localUserInfo.getInt("showPrivate", 0) > 0) {
            startGame();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("用户协议和隐私政策");
        builder.setMessage("请阅读并同意《用户协议》和《隐私政策》后开始游戏。");
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.e(TAG, "==== 同意隐私协议 ====");
                // apply updates the in-memory value at once and writes to disk in the background.
                localUserInfo.edit().putInt("showPrivate", 1).apply(); // 存储隐私协议已同意
                startGame();
            }
        });
        builder.setNegativeButton("不同意", null);

        // 不同意或按返回键，关闭页面
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }

    private void startGame() {
        startActivity(new Intent(this, AppActivity.class));
        // Finishing drops the consent screen, so pressing back in the game does not return to it.
        finish();
    }
}
