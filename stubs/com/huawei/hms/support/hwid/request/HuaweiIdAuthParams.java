// Huawei Mobile Services stand-in (sign-in and game service).
package com.huawei.hms.support.hwid.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.List;

public class HuaweiIdAuthParams {
    public static final HuaweiIdAuthParams DEFAULT_AUTH_REQUEST_PARAM_GAME = new HuaweiIdAuthParams(new ArrayList<Scope>());
    public final List<Scope> scopes;

    public HuaweiIdAuthParams(List<Scope> scopes) {
        this.scopes = scopes;
    }
}
