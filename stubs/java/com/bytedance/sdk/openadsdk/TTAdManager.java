// Replaces the ad SDK's (com.bytedance.sdk.openadsdk) TTAdManager: hands out the ad loader.
// Plain stand-in (ad service): it asks for no permission and its loader never loads an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    void requestPermissionIfNecessary(Context context);

    TTAdNative createAdNative(Context context);
}
