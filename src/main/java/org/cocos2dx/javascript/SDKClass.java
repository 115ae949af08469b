/*
 * Every callback has an empty default, so an implementation overrides only the lifecycle calls it
 * needs, and SDKWrapper can pass every call to every SDK without checks. The methods mirror the
 * Activity callbacks, plus setGLSurfaceView for the game's view.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * An SDK that joins SDKWrapper to receive the game view and the activity's lifecycle; it overrides
 * only the calls it needs.
 */
public interface SDKClass {
    default void setGLSurfaceView(GLSurfaceView view, Context context) {}
    default void onResume() {}
    default void onPause() {}
    default void onDestroy() {}
    default void onActivityResult(int requestCode, int resultCode, Intent data) {}
    default void onNewIntent(Intent intent) {}
    default void onRestart() {}
    default void onStop() {}
    default void onConfigurationChanged(Configuration newConfig) {}
    default void onRestoreInstanceState(Bundle savedInstanceState) {}
    default void onSaveInstanceState(Bundle outState) {}
    default void onStart() {}
}
