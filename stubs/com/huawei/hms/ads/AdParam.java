// Huawei Ads Kit stand-in: the request of every load.
// Loads answer at once: loaded, or failed with failCode when a test has set one.
package com.huawei.hms.ads;

public class AdParam {
    public static int failCode = 0;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
