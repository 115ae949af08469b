// Huawei Mobile Services stand-in (sign-in and game service).
package com.huawei.hms.jos;

import com.huawei.hms.support.account.request.AccountAuthParams;

public class AppParams {
    public AppParams(AccountAuthParams authParams, AntiAddictionCallback callback) {
    }
}
