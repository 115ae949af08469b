// Huawei Mobile Services stand-in (sign-in and game service).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
