// Stand-in for the Mi game-center SDK, a sign-in and billing service that is not rebuilt here.
// Login is refused (-102) until Init and onUserAgreed happened, pays answer unpaid (-18003) on the
// main thread after the call returns, as a pay screen would, and exits 10001, unless a run sets the
// next code; what it was given is kept where a run can read it.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class MiCommplatform {

    private static final String TAG = "MiStandIn";
    private static final MiCommplatform instance = new MiCommplatform();
    private static final AtomicLong lastUid = new AtomicLong(10000);

    public static MiAppInfo appInfo;
    public static boolean userAgreed;
    /** When set, the next login, pay or exit answers this code instead of its own. */
    public static Integer nextLoginCode;
    public static Integer nextPayCode;
    public static Integer nextExitCode;
    public static MiBuyInfo lastBuyInfo;
    public static RoleData lastRoleData;

    public static void Init(Context context, MiAppInfo info) {
        Log.i(TAG, "Init " + info.appId + " orientation " + info.orientation);
        appInfo = info;
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        userAgreed = true;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        int code = appInfo != null && userAgreed ? 0 : -102;
        if (nextLoginCode != null) {
            code = nextLoginCode;
            nextLoginCode = null;
        }
        MiAccountInfo account = null;
        if (code == 0 || code == -106) {
            account = new MiAccountInfo(lastUid.incrementAndGet(), UUID.randomUUID().toString());
        }
        Log.i(TAG, "miLogin " + code);
        listener.finishLoginProcess(code, account);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        lastBuyInfo = buyInfo;
        int code = -18003;
        if (nextPayCode != null) {
            code = nextPayCode;
            nextPayCode = null;
        }
        Log.i(TAG, "miUniPay " + buyInfo.cpOrderId + " amount " + buyInfo.amount
                + " product " + buyInfo.productCode + ": " + code);
        final int answer = code;
        new Handler(Looper.getMainLooper()).post(() -> listener.finishPayProcess(answer));
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        int code = nextExitCode != null ? nextExitCode : 10001;
        nextExitCode = null;
        listener.onExit(code);
    }

    public void submitRoleData(Activity activity, RoleData roleData) {
        Log.i(TAG, "submitRoleData " + roleData.roleId);
        lastRoleData = roleData;
    }
}
