// Replaces the ad SDK's (com.bytedance.sdk.openadsdk) TTAdSdk entry point. Plain stand-in (ad
// service): no ad is ever loaded; loadFullScreenVideoAd answers onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    /** Error code given to every ad request: this build serves no ads. */
    public static final int ERROR_NO_AD = 20001;

    public static final String ERROR_NO_AD_MESSAGE = "no ad: ads are not served in this build";

    private static final TTAdNative AD_NATIVE = new TTAdNative() {
        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            listener.onError(ERROR_NO_AD, ERROR_NO_AD_MESSAGE);
        }
    };

    private static final TTAdManager AD_MANAGER = new TTAdManager() {
        @Override
        public void requestPermissionIfNecessary(Context context) {
        }

        @Override
        public TTAdNative createAdNative(Context context) {
            return AD_NATIVE;
        }
    };

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
