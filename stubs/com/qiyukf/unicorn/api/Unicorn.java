// Stand-in for the customer-service chat SDK, whose chat server can't be had here. It keeps the
// visitor it accepted, and each chat it opens (title, source, visitor) where a run can read it.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qiyukf.nimlib.sdk.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;

public class Unicorn {

    private static boolean initialized;
    public static YSFUserInfo visitor;
    public static String openedTitle;
    public static ConsultSource openedSource;
    public static YSFUserInfo openedVisitor;

    public static void initSdk() {
        initialized = true;
    }

    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (!initialized || TextUtils.isEmpty(userInfo.userId)) {
            callback.onFailed(initialized ? 400 : 1000);
            return;
        }
        try {
            new JSONArray(userInfo.data);
        } catch (JSONException e) {
            callback.onException(e);
            return;
        }
        visitor = userInfo;
        callback.onSuccess(null);
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        openedTitle = title;
        openedSource = source;
        openedVisitor = visitor;
        Log.i("Unicorn", "chat " + title + " visitor " + (visitor == null ? "none" : visitor.userId));
    }

    public static void logout() {
        visitor = null;
    }
}
