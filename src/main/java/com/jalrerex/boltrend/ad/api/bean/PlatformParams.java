/*
 * Mutable pair of app id and key; both start as null.
 */
package com.jalrerex.boltrend.ad.api.bean;

public class PlatformParams {

    public String appId;
    public String appKey;
}
