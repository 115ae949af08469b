// Huawei Mobile Services stand-in (sign-in and game service).
package com.huawei.hms.support.hwid.result;

public class AuthHuaweiId {
    private final String displayName;

    public AuthHuaweiId(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
