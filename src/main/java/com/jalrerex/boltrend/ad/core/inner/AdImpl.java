/*
 * Process-wide SDK entry point that initialises at most once successfully. It loads ConfigHolder
 * from assets, builds the platform adapter named in the config by reflection, and calls its init
 * with the configured app id and key. initSuccess is set only after every step succeeds, so a
 * failure or a missing adapter lets a later init call retry. debugMode is a static flag read
 * during init, so setDebugMode must come before init to reach the platform. Personalised-ad
 * consent lives in the default SharedPreferences.
 */
package com.jalrerex.boltrend.ad.core.inner;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalrerex.boltrend.ad.core.base.BasePlatformAdapter;
import com.jalrerex.boltrend.ad.core.util.AwLog;

public class AdImpl {

    /**
     * Created lazily inside the synchronized get.
     */
    private static AdImpl instance;

    private static boolean debugMode;
    boolean initSuccess;
    BasePlatformAdapter adPlatformAdapter;

    private AdImpl() {
    }

    public static synchronized AdImpl get() {
        if (instance == null) {
            instance = new AdImpl();
        }
        return instance;
    }

    public BasePlatformAdapter getAdPlatformAdapter() {
        return adPlatformAdapter;
    }

    public void init(Context context) {
        initSdks(context);
    }

    private void initSdks(Context context) {
        if (initSuccess) {
            AwLog.e("adWing has been initialized");
            return;
        }

        AwLog.e("adWing start init");
        try {
            ConfigHolder.getInstance().init(context);

            adPlatformAdapter = PlatformAdapterFactory.createAdapterInstance(
                    ConfigHolder.getInstance().getAdAdapter());

            // No adapter name in the config leaves initSuccess false and adPlatformAdapter null,
            // so AwRewardVideo gets no adapter.
            if (null == adPlatformAdapter) return;

            // The device id is passed as an empty string and localParams as null.
            adPlatformAdapter.init(context, "", debugMode,
                    ConfigHolder.getInstance().getParams().appId,
                    ConfigHolder.getInstance().getParams().appKey, null);

            initSuccess = true;

        } catch (Exception e) {
            e.printStackTrace();
            AwLog.e("adWing init fail " + e.getMessage());
        }
    }

    public void setDebugMode(boolean debugMode) {
        AwLog.enableDebug(debugMode);
        AdImpl.debugMode = debugMode;
    }

    public void setPersonalizedAdStatus(Context context, boolean status) {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("personalizedAd", status);
        editor.apply();
    }

    public boolean getPersonalizedAdStatus(Context context) {
        // Returns true when the flag was never stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("personalizedAd", true);
    }
}
