// Huawei Mobile Services stand-in (sign-in and game service).
package com.huawei.hms.support.hwid.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.List;

public class HuaweiIdAuthParamsHelper {
    private final List<Scope> scopes;

    public HuaweiIdAuthParamsHelper(HuaweiIdAuthParams params) {
        scopes = new ArrayList<>(params.scopes);
    }

    public HuaweiIdAuthParamsHelper setScopeList(List<Scope> scopeList) {
        scopes.addAll(scopeList);
        return this;
    }

    public HuaweiIdAuthParams createParams() {
        return new HuaweiIdAuthParams(scopes);
    }
}
