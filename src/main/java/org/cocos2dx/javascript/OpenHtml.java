/*
 * Builds an ACTION_VIEW intent for the given address and starts it from the activity stored by
 * init, so the system picks the app that opens the page; init must run first.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens web pages, such as the user agreement, in the browser.
 */
public class OpenHtml {

    private Activity activity;

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void openUrl(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
