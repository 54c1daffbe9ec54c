package com.jalvifen.daysmatters.chuansad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jalvifen.daysmatters.R;
import com.jalvifen.daysmatters.util.Constants;

/**
 * 穿山甲广告SDK的初始化与TTAdManager的获取
 */
public class TTAdManagerHolder {

    /**
     * Starts the ad SDK with this app's config. Each call starts it again.
     */
    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(Constants.APPID)
                .appName(context.getString(R.string.app_name))
                .build());
    }

    /**
     * The SDK's ad manager; before init its loads answer with an error.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
