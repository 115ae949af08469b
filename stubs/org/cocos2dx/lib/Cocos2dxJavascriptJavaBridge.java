// Stand-in for the Cocos2d-x JS engine (the engine is the host program, not rebuilt here):
// each script line is logged under the tag "evalString", so runs and tests read what reached the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.i("evalString", value);
    }
}
