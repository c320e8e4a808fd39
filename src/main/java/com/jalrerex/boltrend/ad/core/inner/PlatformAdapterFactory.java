/*
 * Creates a platform adapter by reflection from the fully qualified class name in the config.
 */
package com.jalrerex.boltrend.ad.core.inner;

import android.text.TextUtils;

import com.jalrerex.boltrend.ad.core.base.BasePlatformAdapter;
import com.jalrerex.boltrend.ad.core.util.AwLog;

public class PlatformAdapterFactory {

    public static BasePlatformAdapter createAdapterInstance(String fullName) throws Exception {

        BasePlatformAdapter result = null;

        // A null or empty name returns null with no reflection.
        if (!TextUtils.isEmpty(fullName)) {
            // Needs an accessible no-arg constructor. When getClass returns null this call throws
            // a NullPointerException, which AdImpl.initSdks catches.
            result = getClass(fullName).newInstance();
            AwLog.e("create AdPlatformAdapter");
        }
        return result;
    }

    private static final Class<? extends BasePlatformAdapter>
    getClass(String fullName) {
        Class<? extends BasePlatformAdapter> adapterClass = null;

        try {
            // An unknown class, or one that does not extend BasePlatformAdapter, is printed and
            // yields null.
            adapterClass = Class.forName(fullName).
                    asSubclass(BasePlatformAdapter.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return adapterClass;

    }
}
