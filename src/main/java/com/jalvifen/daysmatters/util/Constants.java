/*
 * Groups ad identifiers as public compile-time string constants: an app id plus position ids for
 * splash, two banner, interstitial, reward video, native, native video, native express and content
 * slots; callers read the fields directly.
 */
package com.jalvifen.daysmatters.util;

/**
 * 广告常量
 */
public class Constants {

    /**
     * As static final String literals these are inlined into each class that reads them, so a
     * changed value needs those classes rebuilt.
     */
    public static final String APPID = "YOUR_APP_ID";

    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";

    public static final String BannerPosID = "YOUR_BANNER_POS_ID";

    public static final String BannerPosID2 = "YOUR_BANNER_POS_ID_2";

    public static final String InterteristalPosID = "";

    public static final String RewardVideoADPosIDSupportH = "";

    public static final String RewardVideoADPosIDUnsupportH = "";

    public static final String NativePosID = "";

    public static final String NativeVideoPosID = "";

    public static final String NativeExpressPosID = "YOUR_NATIVE_EXPRESS_POS_ID";

    public static final String NativeExpressSupportVideoPosID = "";

    public static final String ContentADPosID = "";

}
