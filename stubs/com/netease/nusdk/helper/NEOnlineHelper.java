// Stand-in for the NuSDK login/pay framework's activity helper, a sign-in and billing service that
// is not rebuilt here: each call is logged and kept, with its arguments, in "calls".
package com.netease.nusdk.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NEOnlineHelper {

    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    private static void record(String call) {
        Log.i("NEOnlineHelper", call);
        calls.add(call);
    }

    public static void setData(Context context, String key, String value) {
        record("setData(" + key + ", " + value + ")");
    }

    public static void onCreate(Activity activity) {
        record("onCreate");
    }

    public static void onResume(Activity activity) {
        record("onResume");
    }

    public static void onPause(Activity activity) {
        record("onPause");
    }

    public static void onStop(Activity activity) {
        record("onStop");
    }

    public static void onRestart(Activity activity) {
        record("onRestart");
    }

    public static void onDestroy(Activity activity) {
        record("onDestroy");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        record("onActivityResult(" + requestCode + ", " + resultCode + ")");
    }
}
