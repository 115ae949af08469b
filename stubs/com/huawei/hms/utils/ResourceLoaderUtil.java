// Huawei Mobile Services stand-in (sign-in and game service).
package com.huawei.hms.utils;

import android.content.Context;

public class ResourceLoaderUtil {
    public static void setmContext(Context mContext) {
    }
}
