// Huawei Mobile Services stand-in (sign-in and game service).
package com.huawei.hms.jos.games;

import com.huawei.hms.support.api.entity.auth.Scope;

public class GameScopes {
    public static final Scope DRIVE_APP_DATA = new Scope("drive.appdata");
}
