/*
 * Keeps a list of SDKs in one shared instance. Each forwarding method walks that list in the order
 * the SDKs were added and calls the same method on each. SDKWrapper implements SDKClass itself, so
 * the activity can treat it as a single SDK. Nothing is ever removed and duplicates are not
 * checked, so an SDK added twice gets every call twice.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the game view and AppActivity's lifecycle calls on to every SDK that joined it.
 */
public class SDKWrapper implements SDKClass {

    private static final SDKWrapper instance = new SDKWrapper();
    /**
     * A plain ArrayList: calling add from inside a forwarded callback would change the list during
     * the loop and throw ConcurrentModificationException.
     */
    private final List<SDKClass> sdkClasses = new ArrayList<>();

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void add(SDKClass sdk) {
        sdkClasses.add(sdk);
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        // An exception thrown by one SDK ends the loop, so the SDKs after it miss that call.
        for (SDKClass sdk : sdkClasses) sdk.setGLSurfaceView(view, context);
    }

    public void onResume() {
        for (SDKClass sdk : sdkClasses) sdk.onResume();
    }

    public void onPause() {
        for (SDKClass sdk : sdkClasses) sdk.onPause();
    }

    public void onDestroy() {
        for (SDKClass sdk : sdkClasses) sdk.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (SDKClass sdk : sdkClasses) sdk.onActivityResult(requestCode, resultCode, data);
    }

    public void onNewIntent(Intent intent) {
        for (SDKClass sdk : sdkClasses) sdk.onNewIntent(intent);
    }

    public void onRestart() {
        for (SDKClass sdk : sdkClasses) sdk.onRestart();
    }

    public void onStop() {
        for (SDKClass sdk : sdkClasses) sdk.onStop();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (SDKClass sdk : sdkClasses) sdk.onConfigurationChanged(newConfig);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        for (SDKClass sdk : sdkClasses) sdk.onRestoreInstanceState(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
        for (SDKClass sdk : sdkClasses) sdk.onSaveInstanceState(outState);
    }

    public void onStart() {
        for (SDKClass sdk : sdkClasses) sdk.onStart();
    }
}
