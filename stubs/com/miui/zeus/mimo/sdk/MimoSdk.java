// Stand-in for the Mimo ad SDK, an ad service that is not rebuilt here: keeps its settings.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {

    public static Context context;
    public static boolean debugOn;
    public static boolean stagingOn;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void setStagingOn(boolean on) {
        stagingOn = on;
    }
}
