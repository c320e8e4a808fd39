/*
 * Static helper that builds an AdError from code, description and full details.
 */
package com.jalrerex.boltrend.ad.api.bean;

public class BeanFactory {

    static public final AdError createAdError(String code, String desc, String fullErrorInfo){
        return new AdError(code, desc, fullErrorInfo);
    }
}
