// Stand-in for the NetEase push client's receiver, whose push server can't be had here: dispatches
// a new token and a notify message, and posts a notify message as a notification.
package com.netease.pushclient;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.netease.push.utils.NotifyMessage;

public class PushClientReceiver extends BroadcastReceiver {

    public static final String ACTION_NEW_TOKEN = "com.netease.pushclient.NEW_TOKEN";
    public static final String ACTION_NOTIFY_MESSAGE = "com.netease.pushclient.NOTIFY_MESSAGE";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";
    private static final String CHANNEL = "push";
    private static int lastId;

    private boolean forceShowMsgOnFront;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onGetNewToken(context, intent.getStringExtra(EXTRA_TOKEN));
        } else if (ACTION_NOTIFY_MESSAGE.equals(intent.getAction())) {
            onReceiveNotifyMessage(context, new NotifyMessage(
                    intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_TEXT)));
        }
    }

    public void onGetNewToken(Context context, String newToken) {
    }

    public void setForceShowMsgOnFront(boolean force) {
        forceShowMsgOnFront = force;
    }

    public void onReceiveNotifyMessage(Context context, NotifyMessage message) {
        if (PushManager.appInFront && !forceShowMsgOnFront) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        Notification.Builder builder = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(message.getIcon())
                .setContentTitle(message.getTitle())
                .setContentText(message.getText());
        int defaults = 0;
        if (PushManager.soundEnabled) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (PushManager.vibrateEnabled) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        builder.setDefaults(defaults);
        manager.notify(++lastId, builder.build());
    }
}
