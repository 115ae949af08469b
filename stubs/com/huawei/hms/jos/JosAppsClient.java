// Huawei Mobile Services stand-in (sign-in and game service):
// init passes the anti-addiction check, or fails with failCode when a test has set one (7401: refused).
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class JosAppsClient {
    public static int failCode = 0;

    /**
     * Never calls the callback's onExit, as HMS may.
     */
    public Task<Void> init(AppParams appParams) {
        return new Task<>(null, failCode == 0 ? null : new ApiException(failCode));
    }
}
