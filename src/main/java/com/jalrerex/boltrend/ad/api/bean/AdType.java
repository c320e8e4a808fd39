/*
 * String keys for ad formats; an AdInfo built without setAdType has "" and matches none of them.
 */
package com.jalrerex.boltrend.ad.api.bean;

public class AdType {

    public static String AD_SPLASH = "ad_splash";
    public static String AD_INTER = "ad_interstitial";
    public static String AD_REWARD = "ad_reward_video";
    public static String AD_NATIVE = "ad_native";
    public static String AD_BANNER = "ad_banner";

}
