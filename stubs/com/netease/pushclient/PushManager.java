// Stand-in for the NetEase push client, whose push server can't be had here. startService issues a
// device id and token and delivers the token by broadcast to the app's PushClientReceiver.
package com.netease.pushclient;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class PushManager {

    private static Context context;
    private static String devId;
    private static String token;
    private static Application listenedApplication;
    public static String boundAccount;
    public static boolean soundEnabled = true;
    public static boolean vibrateEnabled = true;
    public static boolean repeatProtectEnabled = true;
    /** Whether an activity of the app is in front. */
    public static boolean appInFront;

    public interface PushManagerCallback {

        void onInitSuccess();

        void onInitFailed(String message);
    }

    public static void init(Context appContext, PushManagerCallback callback) {
        context = appContext.getApplicationContext();
        callback.onInitSuccess();
    }

    public static void startService() {
        devId = UUID.randomUUID().toString();
        token = UUID.randomUUID().toString();
        Intent intent = new Intent(PushClientReceiver.ACTION_NEW_TOKEN);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushClientReceiver.EXTRA_TOKEN, token);
        context.sendBroadcast(intent);
    }

    public static void applicationLifeListen(Application application) {
        if (application == listenedApplication) {
            return;
        }
        listenedApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                appInFront = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                appInFront = false;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void enableSound(boolean enable) {
        soundEnabled = enable;
    }

    public static void enableVibrate(boolean enable) {
        vibrateEnabled = enable;
    }

    public static void enableRepeatProtect(boolean enable) {
        repeatProtectEnabled = enable;
    }

    public static String getDevId() {
        return devId;
    }

    public static String getToken() {
        return token;
    }

    public static void bindAccount(String account, boolean flag1, boolean flag2) {
        boundAccount = account;
    }
}
