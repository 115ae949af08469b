// Huawei Mobile Services stand-in (sign-in and game service).
package com.huawei.hms.support.api.entity.auth;

public class Scope {
    public final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }
}
