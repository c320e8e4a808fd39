/*
 * Push receiver that also owns push startup for the app. Init starts PushManager. Once
 * initialisation succeeds, it starts the service and sets notifications to silent with vibration
 * and no repeat protection. A new token is logged and sent to the Unity object "NgPushSDK" through
 * "CallbackNewToken". Incoming notifications get an app drawable as icon and forced foreground
 * display before the base class handles them.
 */
package com.jalrerex.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.netease.push.utils.NotifyMessage;
import com.netease.pushclient.PushClientReceiver;
import com.netease.pushclient.PushManager;
import com.unity3d.player.UnityPlayer;

public class NgPushClientReceiver extends PushClientReceiver {

    public static final String TAG = "NGPush_" + NgPushClientReceiver.class.getSimpleName();

    /**
     * Synchronous exceptions from init are only logged. The settings below apply only after the
     * asynchronous success callback, and an init failure is only logged.
     */
    public static void Init(final Activity activity) {
        try {
            PushManager.init(activity, new PushManager.PushManagerCallback() {
                @Override
                public void onInitSuccess() {
                    Log.i(TAG, "onInitSuccess");
                    PushManager.startService();
                    PushManager.applicationLifeListen(activity.getApplication());
                    PushManager.enableSound(false);
                    PushManager.enableVibrate(true);
                    PushManager.enableRepeatProtect(false);
                }

                @Override
                public void onInitFailed(String s) {
                    Log.e(TAG, "onInitFailed:" + s);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "PushManager.init e:" + e);
        }
    }

    @Override
    public void onGetNewToken(Context context, String newToken) {
        Log.i(TAG, "onGetNewToken: " + newToken);
        // getToken only logs the device id and stored token. Unity receives the newToken argument.
        getToken();
        UnityPlayer.UnitySendMessage("NgPushSDK", "CallbackNewToken", newToken);
    }

    public static void getToken() {
        final String devId = PushManager.getDevId();
        final String token = PushManager.getToken();
        Log.i(TAG, "getDevId --->" + devId + "\n token:" + token);
    }

    public static void BindAccount(final String userId) {
        Log.i(TAG, "BindAccount: " + userId);
        PushManager.bindAccount(userId, false, true);
    }


    @Override
    public void onReceiveNotifyMessage(Context context, NotifyMessage notifyMessage) {
        Log.i(TAG, "onReceiveNotifyMessage");
        Log.d(TAG, "notifyMessage=" + notifyMessage);
        // getIdentifier returns 0 when no drawable with this name exists in the package.
        int appIcon = context.getResources().getIdentifier("ic_alarm_on_black_24dp", "drawable", context.getPackageName());
        notifyMessage.setIcon(appIcon);
        // Set before the base handler runs on this message.
        setForceShowMsgOnFront(true);
        super.onReceiveNotifyMessage(context, notifyMessage);
    }
}
