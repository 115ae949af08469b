// Huawei Mobile Services stand-in (sign-in and game service).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
