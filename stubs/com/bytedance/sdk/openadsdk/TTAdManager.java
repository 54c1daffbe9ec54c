/*
 * Stand-in for the Pangle ad SDK's ad manager (see TTAdSdk); config is null until the SDK is started.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    final TTAdConfig config;

    TTAdManager(TTAdConfig config) {
        this.config = config;
    }
}
