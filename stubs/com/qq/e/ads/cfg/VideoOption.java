/*
 * Stand-in for the Tencent ad SDK (com.qq.e), which no registry serves: only the members this app
 * calls, no network. How an ad's video would play; the placeholder ads have none.
 */
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class Builder {

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
