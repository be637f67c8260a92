// Replaces the ad SDK's (com.bytedance.sdk.openadsdk) TTAdNative: loads ads for an AdSlot.
// Plain stand-in (ad service): no ad is ever loaded, every load answers onError.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {

    void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener);

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
