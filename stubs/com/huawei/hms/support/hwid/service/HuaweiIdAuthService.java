// Huawei Mobile Services stand-in (sign-in and game service):
// silent sign-in succeeds, or fails with failCode when a test has set one; the sign-in screen's intent.
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiIdAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.support.hwid.SIGN_IN";
    public static int failCode = 0;

    public Task<AuthHuaweiId> silentSignIn() {
        if (failCode != 0) return new Task<>(null, new ApiException(failCode));
        return new Task<>(new AuthHuaweiId("Player"), null);
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
