// Replaces the ad SDK's (com.bytedance.sdk.openadsdk) AdSlot: the description of an ad request.
// Plain stand-in (ad service): no ad is ever loaded, so it keeps nothing of what the app sets.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
