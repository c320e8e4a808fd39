/*
 * String ids that tag each platform adapter. The values mix cases, such as "Mintegral" and
 * "pangle", so they must be compared exactly as written.
 */
package com.jalrerex.boltrend.ad.api.bean;

public class AdPlatform {

    //AdAdapter的平台id，用来作为各家广告的标识

    public static final String XIAOMI_AD = "xiaomi_ad"; // 小米

    public static final String TOPON_AD = "topon_ad";
    public static final String Mintegral="Mintegral";
    public static final String GDT="GDT";
    public static final String Pangle="pangle";
    public static final String HUAWEI_AD = "huawei_ad";//华为

    public static final String OPPO_AD = "oppo_ad"; //oppo
    public static final String VIVO_AD = "vivo_ad";//vivo
    public static final String SJ_4399_AD = "sj_4399_ad";//4399平台的广告

}
