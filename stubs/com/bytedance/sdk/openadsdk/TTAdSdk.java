/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the
 * members this app calls, no network. Each init hands out a new ad manager on that config.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager adManager = new TTAdManager(null);

    public static void init(Context context, TTAdConfig config) {
        adManager = new TTAdManager(config);
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
