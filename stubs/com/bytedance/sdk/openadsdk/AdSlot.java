/*
 * Stand-in for the Pangle ad SDK's ad request (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final int adCount;
    final float expressWidth;
    final float expressHeight;

    private AdSlot(Builder builder) {
        adCount = builder.adCount;
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
    }

    public static class Builder {
        private int adCount = 1;
        private float expressWidth;
        private float expressHeight;

        /** Every code id answers with the same placeholder. */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /** In dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
