/*
 * Launches the package's launcher activity under Robolectric and runs it through a full pause and
 * restart cycle. It then makes the calls the Unity engine makes on MainActivity (ad init, load and
 * show, chat, sub-channel) and drives the Xiaomi channel adapter's activity stub, login and pay
 * the way NuSDK does. Nothing is asserted: the results are printed from the static recorders
 * UnityPlayer.messages, NEOnlineHelper.calls, Unicorn's opened fields and
 * MiCommplatform.lastBuyInfo. The activity stub's onCreate has to run before login, and the main
 * looper is idled after each step so that posted callbacks print before the next step.
 */
package com.jalrerex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.netease.nusdk.base.IAdapterFactory;
import com.netease.nusdk.base.PayCallback;
import com.netease.nusdk.base.PayInfo;
import com.netease.nusdk.helper.NEOnlineHelper;
import com.netease.nusdk.helper.NEOnlineLoginListener;
import com.netease.nusdk.helper.NEOnlineUser;
import com.netease.nusdk.xiaomi.stub.AdapterFactory;
import com.qiyukf.unicorn.api.Unicorn;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: Android (Robolectric here) launches the app from its launcher entry, the Unity engine
 * makes a few of the game's calls, and NuSDK drives the Xiaomi channel plug-in. It prints what
 * reaches Unity and the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so the example starts whatever activity the
        // package declares as its entry. If the package declares none, launch is null and the next
        // line throws NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        // A second pass through pause, stop, restart and resume means the game calls below reach
        // an activity that has come back to the front, not one that was only created.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast needs the launcher entry to be MainActivity; any other class throws
        // ClassCastException here.
        MainActivity game = (MainActivity) controller.get();
        // The storage-permission dialog is shown only while WRITE_EXTERNAL_STORAGE is not granted,
        // as MainActivityTest shows. With no dialog, the latest dialog is null and no title can be
        // read.
        System.out.println("Dialog shown: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        // The Unity engine's calls.
        game.InitAdwing();
        // Before LoadAd nothing is cached, so this prints false, and after LoadAd it prints true,
        // matching AdsTest.
        System.out.println("IsReady before LoadAd: " + game.IsReady());
        game.LoadAd();
        System.out.println("IsReady after LoadAd: " + game.IsReady());
        // Showing uses up the loaded ad, so after this IsReady reports false again until the next
        // LoadAd.
        game.ShowAd();
        // The chat opens only when uid is present and not blank. A blank uid opens nothing, and a
        // missing uid makes ShowQy throw JSONException.
        game.ShowQy("{\"uid\":\"20001\",\"channelUserId\":\"mi-7\",\"version\":\"1.2.0\","
                + "\"sdkVersion\":\"3.4\",\"deviceModel\":\"Robolectric\",\"nickName\":\"Dice\"}");
        System.out.println("GetSubChannel: " + game.GetSubChannel());

        // NuSDK's part: the Xiaomi channel plug-in, created by its factory.
        IAdapterFactory channel = new AdapterFactory();
        // This initialises MiCommplatform with the channel's appId and appKey. A login made before
        // this call reports failure.
        channel.activityStub().onCreate(game);
        // The listener is registered before login because the login result is delivered to it.
        // Only success, failure and logout are printed; account switches are ignored.
        channel.userManager().setUserListener(game, new NEOnlineLoginListener() {
            public void onLoginSuccess(NEOnlineUser user, Object customParams) {
                System.out.println("NuSDK login success: " + user.id + " session " + user.session);
            }

            public void onLoginFailed(String message, Object customParams) {
                System.out.println("NuSDK login failed: " + message);
            }

            public void onLogout(Object customParams) {
                System.out.println("NuSDK logout");
            }

            public void onSwitchAccount(NEOnlineUser user, Object customParams) {
            }
        });
        channel.userManager().login(game, null);
        // The login answer is posted to the main looper, so idling here prints it before pay
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        PayInfo pay = new PayInfo();
        pay.itemName = "gems";
        // The Mi platform is asked for whole yuan, so 600 × 1 becomes an amount of 6, while 150 ×
        // 3 = 450 becomes 4.
        pay.unitPrice = 600;
        pay.defaultCount = 1;
        pay.payCallback = new PayCallback() {
            public void onSuccess(String message) {
                System.out.println("NuSDK pay: " + message);
            }

            public void onFailed(String message) {
                System.out.println("NuSDK pay: " + message);
            }
        };
        channel.charger().pay(game, pay);
        // Idling lets the posted pay answer print before the activity is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();

        // UnityPlayer.messages collects every message MainActivity sent to Unity, including ad
        // state callbacks and the push token.
        System.out.println("Unity received: " + UnityPlayer.messages);
        System.out.println("NuSDK helper calls: " + NEOnlineHelper.calls);
        System.out.println("Chat opened: " + Unicorn.openedTitle + " for visitor "
                + Unicorn.openedVisitor.userId + " " + Unicorn.openedVisitor.data);
        System.out.println("Mi pay asked: " + MiCommplatform.lastBuyInfo.amount + " yuan, order "
                + MiCommplatform.lastBuyInfo.cpOrderId);
    }
}
