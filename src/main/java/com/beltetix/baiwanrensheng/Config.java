/*
 * Constant keys and identifiers used by the other classes. AF_DEV_KEY goes to AppsFlyerLib.init,
 * TopOn_AppID and TopOn_AppKey go to ATSDK.init, and TopOn_SplashKey names the splash placement
 * loaded by SplashAdShowActivity.
 */
package com.beltetix.baiwanrensheng;

public class Config {
    public static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    public static final String TopOn_AppID = "YOUR_TOPON_APP_ID";
    public static final String TopOn_AppKey = "YOUR_TOPON_APP_KEY";
    public static final String TopOn_IntKey = "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID";
    public static final String TopOn_FullKey = "YOUR_TOPON_REWARD_PLACEMENT_ID";
    public static final String TopOn_BannerKey = "YOUR_TOPON_BANNER_PLACEMENT_ID";
    public static final String TopOn_RewardKey = "YOUR_TOPON_REWARD_PLACEMENT_ID";
    public static final String TopOn_SplashKey = "YOUR_TOPON_SPLASH_PLACEMENT_ID";
    public static final String TopOn_NativeKey = "YOUR_TOPON_NATIVE_PLACEMENT_ID";



    public static final String UM_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UM_CHANNEL = "app";
}
