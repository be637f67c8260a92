// Replaces the ad SDK's (com.bytedance.sdk.openadsdk) TTAdLoadType: how an ad is meant to load.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
