// Huawei Mobile Services stand-in (sign-in and game service).
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
