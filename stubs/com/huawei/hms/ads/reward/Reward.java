// Huawei Ads Kit stand-in.
package com.huawei.hms.ads.reward;

public class Reward {
}
