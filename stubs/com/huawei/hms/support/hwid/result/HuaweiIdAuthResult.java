// Huawei Mobile Services stand-in (sign-in and game service):
// the sign-in screen's result, JSON such as {"status":{"statusCode":0}}.
package com.huawei.hms.support.hwid.result;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiIdAuthResult {
    private String json;
    private Status status;

    /**
     * Only status.statusCode is parsed in this stub, while the real result also carries the
     * signed-in HuaweiId.
     */
    public HuaweiIdAuthResult fromJson(String jsonString) throws JSONException {
        status = new Status(new JSONObject(jsonString).getJSONObject("status").getInt("statusCode"));
        json = jsonString;
        return this;
    }

    public String toJson() {
        return json;
    }

    public Status getStatus() {
        return status;
    }

    public static class Status {
        private final int statusCode;

        Status(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }
}
