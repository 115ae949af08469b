// Huawei Mobile Services stand-in (sign-in and game service).
package com.huawei.hms.api;

import android.app.Application;

public class HuaweiMobileServicesUtil {
    public static void setApplication(Application app) {
    }
}
