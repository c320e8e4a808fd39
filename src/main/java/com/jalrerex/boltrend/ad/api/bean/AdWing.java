/*
 * Static entry point that hands init, debug mode and personalized-ad settings to the AdImpl
 * singleton, passing each argument through unchanged.
 */
package com.jalrerex.boltrend.ad.api.bean;

import android.content.Context;

import com.jalrerex.boltrend.ad.core.inner.AdImpl;

public class AdWing {

    /**
     * 初始化函数
     */
    static public final void init(Context appContext) {
        AdImpl.get().init(appContext);
    }

    static public final void setDebugMode(boolean debug) {
        AdImpl.get().setDebugMode(debug);
    }

    static public final void setPersonalizedAdStatus(Context context, boolean status) {
        AdImpl.get().setPersonalizedAdStatus(context, status);
    }

    static public final boolean getPersonalizedAdStatus(Context context) {
        return AdImpl.get().getPersonalizedAdStatus(context);
    }

    /**
     * Returns a fixed version string; the context argument is not read.
     */
    static public final String getSdkVersion(Context appContext) {
        return "1.0.3";
    }


}
