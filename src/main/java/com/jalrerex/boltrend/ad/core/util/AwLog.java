package com.jalrerex.boltrend.ad.core.util;

import android.util.Log;

public class AwLog {

    public static final String TAG = "AdWing";

    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;

    public static int showLevel = ERROR;

    public static void v(String msg) {
        if (filter(VERBOSE)) {
            Log.v(TAG, msg);
        }

    }

    public static void d(String msg) {
        if (filter(DEBUG)) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (filter(INFO)) {
            Log.i(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (filter(WARN)) {
            Log.w(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (filter(ERROR)) {
            Log.e(TAG, msg);
        }

    }

    /**
     * A level passes when it is at or above showLevel, so the default ERROR (6) lets only e()
     * through.
     */
    public static boolean filter(int level) {
        return level >= showLevel;
    }

    /**
     * true sets VERBOSE and all five levels log; false sets ERROR, so only e() still logs.
     */
    public static void enableDebug(boolean enableDebug) {
        showLevel = enableDebug ? VERBOSE : ERROR;
    }

}
