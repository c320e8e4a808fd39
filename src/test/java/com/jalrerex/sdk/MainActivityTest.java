/*
 * Launches MainActivity under Robolectric and checks what it hands to the SDKs around it. NuSDK
 * calls appear in NEOnlineHelper.calls, push settings, token and bound account in PushManager, and
 * Unity messages in UnityPlayer.messages. The tests also cover the Unicorn chat visitor, the QQ
 * group intent, the internet-permission flow, the sub-channel meta-data, AppInfoUtils' signature
 * hashing and the secured-variable classes. These recorders are static and outlive each test, so
 * the @Before step clears the ones the activity writes to. The launch helpers build a fully set-up
 * activity from the package's launcher intent or from a given intent.
 */
package com.jalrerex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.jalrerex.dicesc.R;
import com.netease.nusdk.helper.NEOnlineHelper;
import com.netease.pushclient.PushClientReceiver;
import com.netease.pushclient.PushManager;
import com.qiyukf.unicorn.api.Unicorn;
import com.unity3d.player.UnityPlayer;
import com.zallaza.liappagent.SVU;
import com.zallaza.liappagent.SecuredVariableforUnity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void clear() {
        NEOnlineHelper.calls.clear();
        UnityPlayer.messages.clear();
        // Only the current visitor is reset here; Unicorn's opened fields keep whatever the last
        // chat left.
        Unicorn.visitor = null;
    }

    private MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private MainActivity launch() {
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void plainLaunchSetsUpNuSdkPushAndStorageTip() {
        MainActivity activity = launch();
        assertFalse(activity.isFinishing());
        // The two debug flags reach NuSDK before its onCreate, in this order.
        assertEquals(List.of("setData(setDebug, true)", "setData(setDebugMode, true)", "onCreate"),
                NEOnlineHelper.calls.subList(0, 3));
        // Push is set up with sound off, vibration on and repeat protection off.
        assertFalse(PushManager.soundEnabled);
        assertTrue(PushManager.vibrateEnabled);
        assertFalse(PushManager.repeatProtectEnabled);
        assertEquals("权限申请", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        // Resetting means the check after the second launch sees only a dialog from that launch.
        // With storage permission granted, none is shown.
        ShadowAlertDialog.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void deepLinkReportsOnlyTheManifestScheme() {
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("dicesc://open?from=web")));
        // A link with the dicesc scheme adds a submitEvent call ahead of the debug flag, while any
        // other scheme adds nothing.
        assertEquals(List.of("setData(submitEvent, invoke)", "setData(setDebug, true)"),
                NEOnlineHelper.calls.subList(0, 2));
        NEOnlineHelper.calls.clear();
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("other://open")));
        assertEquals("setData(setDebug, true)", NEOnlineHelper.calls.get(0));
    }

    @Test
    public void lifecycleReachesNuSdk() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Clearing after setup keeps only the later transitions. Each Android callback then
        // reaches NuSDK once and in order.
        NEOnlineHelper.calls.clear();
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        assertEquals(List.of("onPause", "onStop", "onRestart", "onResume", "onPause", "onStop", "onDestroy"),
                NEOnlineHelper.calls);
    }

    @Test
    public void chatSetsTheVisitorThenOpens() throws Exception {
        MainActivity activity = launch();
        // The uid is a JSON number here, yet the visitor's userId comes out as the string "20001".
        activity.ShowQy("{\"uid\":20001,\"channelUserId\":\"mi-7\",\"version\":\"1.2.0\","
                + "\"sdkVersion\":\"3.4\",\"deviceModel\":\"Pixel\",\"nickName\":\"Dice\"}");
        assertEquals("随机点数大师客服", Unicorn.openedTitle);
        assertEquals("随机点数大师客服", Unicorn.openedSource.title);
        assertEquals("20001", Unicorn.openedVisitor.userId);
        JSONArray data = new JSONArray(Unicorn.openedVisitor.data);
        // Eight items are expected in this order. The first three carry no index or label, the
        // last five carry both, and none carries hidden or href.
        String[] keys = {"real_name", "mobile_phone", "email", "channelUserId", "uid", "deviceModel",
                "sdkVersion", "version"};
        assertEquals(keys.length, data.length());
        for (int i = 0; i < keys.length; i++) {
            JSONObject item = data.getJSONObject(i);
            assertEquals(keys[i], item.getString("key"));
            assertEquals(i >= 3, item.has("index"));
            assertEquals(i >= 3, item.has("label"));
            assertFalse(item.has("hidden") || item.has("href"));
        }
        // real_name takes its value from nickName, and version has index 3.
        assertEquals("Dice", data.getJSONObject(0).getString("value"));
        assertEquals(3, data.getJSONObject(7).getInt("index"));
        assertEquals("游戏版本号", data.getJSONObject(7).getString("label"));

        activity.HideQy();
        assertNull(Unicorn.visitor);
        // After HideQy, a whitespace-only uid opens no visitor, and a JSON without uid throws
        // JSONException out of ShowQy.
        activity.ShowQy("{\"uid\":\"  \"}");
        assertNull(Unicorn.openedVisitor);
        assertThrows(JSONException.class, () -> activity.ShowQy("{\"nickName\":\"Dice\"}"));
    }

    @Test
    public void joinQQGroupStartsTheKeyIntent() {
        MainActivity activity = launch();
        // The result is true when the intent starts, and the key ends the URI URL-encoded as
        // "&k=abc123".
        assertTrue(activity.joinQQGroup("abc123"));
        Uri data = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("mqqopensdkapi", data.getScheme());
        assertTrue(data.toString().endsWith("%26k%3Dabc123"));
        // With activity checking on, an intent that nothing resolves cannot start, so joinQQGroup
        // returns false.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(activity.joinQQGroup("abc123"));
    }

    @Test
    public void internetPermissionRequestAndResults() {
        MainActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        activity.requestPermissionInternet();
        assertEquals(200, shadow.getLastRequestedPermission().requestCode);
        // This discards the activity that the permission request started, so the later null checks
        // see only what the results caused.
        shadow.getNextStartedActivity(); // the system's permission dialog

        // A grant on request code 200, or a denial on any other request code, starts nothing and
        // shows no toast.
        activity.onRequestPermissionsResult(200, new String[] {Manifest.permission.INTERNET}, new int[] {0});
        activity.onRequestPermissionsResult(100, new String[] {Manifest.permission.INTERNET}, new int[] {-1});
        assertNull(shadow.getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        // A denial on request code 200 shows a toast and opens this app's details settings for a
        // result, again with code 200.
        activity.onRequestPermissionsResult(200, new String[] {Manifest.permission.INTERNET}, new int[] {-1});
        assertEquals("请在设置中打开网络权限", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(200, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.jalrerex.dicesc", settings.intent.getData().toString());
        // Cancelling that screen forwards onActivityResult to NuSDK, with RESULT_CANCELED as 0.
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(NEOnlineHelper.calls.contains("onActivityResult(200, 0)"));
    }

    @Test
    public void pushTokenReachesUnityAndMessagesAreNotified() {
        launch();
        // The new token reaches Unity through a main-looper post, so the looper is idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UnityPlayer.messages.contains("NgPushSDK.CallbackNewToken(" + PushManager.getToken() + ")"));

        // Setting the package makes the broadcast reach the app's own receiver, which posts a
        // notification with the given text.
        app.sendBroadcast(new Intent(PushClientReceiver.ACTION_NOTIFY_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushClientReceiver.EXTRA_TITLE, "Dice").putExtra(PushClientReceiver.EXTRA_TEXT, "Roll"));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(R.drawable.ic_alarm_on_black_24dp, notification.icon);
        assertEquals("Roll", shadowOf(notification).getContentText());

        // BindAccount is static and passes the account straight to PushManager.
        MainActivity.BindAccount("player-9");
        assertEquals("player-9", PushManager.boundAccount);
    }

    @Test
    public void subChannelComesFromManifestMetaData() {
        assertEquals("1001", launch().GetSubChannel());
    }

    @Test
    public void signatureIsTheMd5OfTheFirstCertificate() {
        // Two certificates are installed. The expected MD5 is taken from the first one only.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {20, 1, 2}), new Signature(new byte[] {1, 2, 3})};
        assertEquals("012826f518c261502df0e3b70eec99c7", AppInfoUtils.getMD5Signature(app));
        // Asking getSingInfo for "SHA1" answers an empty string here.
        assertEquals("", AppInfoUtils.getSingInfo(app, "SHA1"));
    }

    @Test
    public void securedVariablesAnswerFalseWithoutTheirNativeLibrary() {
        // Without the native library loaded, both checks answer false instead of throwing.
        assertFalse(SVU.SVUI1());
        assertFalse(SecuredVariableforUnity.IsInit());
    }
}
