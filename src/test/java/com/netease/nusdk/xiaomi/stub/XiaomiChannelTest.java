/*
 * Drives the Xiaomi channel adapter through AdapterFactory, the way NuSDK drives it. It covers
 * config from XiaoMiData, login and logout, pay, charge and payExtend, exit, and role data through
 * extend. MiCommplatform's static fields record what the adapter asked for (appInfo, lastBuyInfo,
 * lastRoleData) and also pick the next answer code (nextLoginCode, nextPayCode, nextExitCode).
 * setUp resets these along with UserManagerImpl's static login state. restoreConfig resets payType
 * and payPoints, because XiaoMiData.instance() is shared by every test. Login and Mi pay answers
 * are posted to the main looper, so tests idle it before reading events.
 */
package com.netease.nusdk.xiaomi.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.netease.nusdk.base.IAdapterFactory;
import com.netease.nusdk.base.IExtend;
import com.netease.nusdk.base.PayCallback;
import com.netease.nusdk.base.PayExtendInfo;
import com.netease.nusdk.base.PayInfo;
import com.netease.nusdk.helper.NEOnlineExitListener;
import com.netease.nusdk.helper.NEOnlineLoginListener;
import com.netease.nusdk.helper.NEOnlineUser;
import com.netease.nusdk.xiaomi.resource.XiaoMiData;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.RoleData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Xiaomi channel plug-in, driven through AdapterFactory as NuSDK drives it. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiChannelTest {

    /**
     * Login, pay and exit answers are all written here as text, so one list shows their order
     * across channels.
     */
    private final List<String> events = new ArrayList<>();
    private final IAdapterFactory channel = new AdapterFactory();
    private Activity game;

    private final NEOnlineLoginListener loginListener = new NEOnlineLoginListener() {
        public void onLoginSuccess(NEOnlineUser user, Object customParams) {
            events.add("success " + user.id + " " + user.name + " " + user.session);
        }

        public void onLoginFailed(String message, Object customParams) {
            events.add("failed");
        }

        public void onLogout(Object customParams) {
            events.add("logout");
        }

        public void onSwitchAccount(NEOnlineUser user, Object customParams) {
        }
    };

    /** A pay callback that records each answer after the given prefix. */
    private PayCallback payCallback(String prefix) {
        return new PayCallback() {
            public void onSuccess(String message) {
                events.add(prefix + message);
            }

            public void onFailed(String message) {
                events.add(prefix + message);
            }
        };
    }

    @Before
    public void setUp() {
        // A plain Activity is used, so only the channel adapter acts and MainActivity's own setup
        // does not run.
        game = Robolectric.buildActivity(Activity.class).setup().get();
        MiCommplatform.appInfo = null;
        MiCommplatform.userAgreed = false;
        MiCommplatform.lastBuyInfo = null;
        MiCommplatform.lastRoleData = null;
        // UserManagerImpl keeps its login state in static fields, which would otherwise carry a
        // login into the next test.
        UserManagerImpl.isLogin = false;
        UserManagerImpl.userId = "";
        // The listener has to be registered before any login or logout so their answers are
        // recorded.
        channel.userManager().setUserListener(game, loginListener);
    }

    @After
    public void restoreConfig() {
        XiaoMiData.instance().payType = 0;
        XiaoMiData.payPoints.clear();
    }

    private void login() {
        channel.userManager().login(game, null);
        // Idling delivers the posted login answer before the caller reads events.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This is generic so a PayExtendInfo can be filled the same way and still used as that type.
     */
    private <T extends PayInfo> T payInfo(T info, String itemName, int unitPrice, int count) {
        info.itemName = itemName;
        info.unitPrice = unitPrice;
        info.defaultCount = count;
        info.payCallback = payCallback("");
        return info;
    }

    private static void payPoint(String name, int price, String goodsId) {
        // A pay point ties an item name and a total price to a Mi product code. A price of 0
        // matches any total, as payType1ChoosesTheFirstMatchingPayPoint shows.
        XiaoMiData.SFXiaomiPAYAppPayPoint point = new XiaoMiData.SFXiaomiPAYAppPayPoint();
        point.productName = name;
        point.price = price;
        point.goodsid = goodsId;
        XiaoMiData.payPoints.add(point);
    }

    @Test
    public void channelConfigIsReadFromXiaomiIni() {
        XiaoMiData data = XiaoMiData.instance();
        // These are the values XiaoMiData reads from its channel config; payType 0 and orientation
        // 0 are the defaults the pay tests start from.
        assertEquals("2882303761520000002", data.appId);
        assertEquals("5412000000002", data.appKey);
        assertEquals(0, data.payType);
        assertEquals(0, data.screenOrientation);
    }

    @Test
    public void loginNeedsTheActivityStubThenLogoutReachesListener() {
        // Without the activity stub's onCreate, Mi is not initialised and login reports failure.
        login();
        assertEquals(List.of("failed"), events);
        channel.activityStub().onCreate(game);
        assertEquals("5412000000002", MiCommplatform.appInfo.appKey);
        login();
        // On success the user id and name are the same number, and the session has the
        // 36-character shape of a hyphenated UUID.
        assertTrue(events.get(1).matches("success (\\d+) \\1 [0-9a-f-]{36}"));
        channel.userManager().logout(game, null);
        assertEquals("logout", events.get(2));
    }

    @Test
    public void everyMiLoginCodeReachesTheListenerOnce() {
        // Traced by the asserts below: -102 gives failed, -106 gives success, and -12 and -18006
        // give failed. That makes four answers for four logins.
        int[] codes = {-102, -106, -12, -18006};
        for (int code : codes) {
            MiCommplatform.nextLoginCode = code;
            login();
        }
        assertEquals(4, events.size());
        assertEquals("failed", events.get(0));
        assertTrue(events.get(1).matches("success (\\d+) \\1 [0-9a-f-]{36}"));
        assertEquals(List.of("failed", "failed"), events.subList(2, 4));
    }

    @Test
    public void payAsksMiForWholeYuanAndReportsUnpaid() {
        channel.charger().pay(game, payInfo(new PayInfo(), "gems", 150, 3));
        // 150 × 3 = 450 becomes 4 whole yuan, with the fraction dropped. The order id is 32
        // characters long and is also sent as cpUserInfo.
        assertEquals(4, MiCommplatform.lastBuyInfo.amount);
        assertEquals(32, MiCommplatform.lastBuyInfo.cpOrderId.length());
        assertEquals(MiCommplatform.lastBuyInfo.cpOrderId, MiCommplatform.lastBuyInfo.cpUserInfo);
        PayInfo charge = payInfo(new PayInfo(), "gems", 600, 1);
        charge.payCallback = payCallback("charge ");
        // charge takes the same path, so 600 × 1 asks for 6. With nextPayCode left at its reset
        // value, both orders are answered with pay failed, told apart only by the prefix.
        channel.charger().charge(game, charge);
        assertEquals(6, MiCommplatform.lastBuyInfo.amount);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("pay failed", "charge pay failed"), events);
    }

    @Test
    public void payCodesGiveTheirCallbacksForBothPayTypes() {
        payPoint("gems", 0, "gems_any");
        // Code 0 gives success and -18004 gives cancel. The other three codes produce only two
        // failures between them, so one of those three gives no answer.
        int[] codes = {0, -18004, -18006, -18003, -1};
        for (int payType = 0; payType <= 1; payType++) {
            XiaoMiData.instance().payType = payType;
            for (int code : codes) {
                MiCommplatform.nextPayCode = code;
                channel.charger().pay(game, payInfo(new PayInfo(), "gems", 100, 1));
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("pay success", "pay cancel", "pay failed", "pay failed"), events);
            events.clear();
        }
        // Under payType 1 the product code comes from the price-0 pay point.
        assertEquals("gems_any", MiCommplatform.lastBuyInfo.productCode);
    }

    @Test
    public void payType1ChoosesTheFirstMatchingPayPoint() {
        XiaoMiData.instance().payType = 1;
        payPoint("gems", 100, "gems_100");
        payPoint("coins", 450, "coins_450");
        payPoint("gems", 450, "gems_450");
        payPoint("gems", 0, "gems_any");
        // The total 150 × 3 = 450 is matched by name and total price. gems_100 has the wrong price
        // and coins_450 the wrong name, so gems_450 is chosen, with count 3 passed through.
        channel.charger().pay(game, payInfo(new PayInfo(), "gems", 150, 3));
        assertEquals("gems_450", MiCommplatform.lastBuyInfo.productCode);
        assertEquals(3, MiCommplatform.lastBuyInfo.count);
        channel.charger().pay(game, payInfo(new PayInfo(), "gems", 200, 1));
        // A total of 200 has no exact gems point, so the price-0 point matches.
        assertEquals("gems_any", MiCommplatform.lastBuyInfo.productCode);
        MiCommplatform.lastBuyInfo = null;
        events.clear();
        // An item with no pay point is failed at once, without asking Mi and without a looper
        // idle.
        channel.charger().pay(game, payInfo(new PayInfo(), "stars", 100, 1));
        assertNull(MiCommplatform.lastBuyInfo);
        assertEquals(List.of("pay failed"), events);
    }

    @Test
    public void refusedOrderReachesOnFailed() {
        // A unitPrice of 0 is refused before Mi is asked, and the failure message names both
        // fields.
        channel.charger().pay(game, payInfo(new PayInfo(), "gems", 0, 1));
        assertNull(MiCommplatform.lastBuyInfo);
        assertEquals(List.of("order refused: unitPrice 0, defaultCount 1"), events);
    }

    @Test
    public void payExtendTakesTheSamePathWithItsItemCode() {
        PayExtendFactory payExtend = new PayExtendFactory();
        MiCommplatform.nextPayCode = 0;
        // payExtend with payType 0 behaves like pay: a total of 450 asks for 4 and code 0 answers
        // success.
        payExtend.payExtend(game, payInfo(new PayExtendInfo(), "gems", 150, 3));
        assertEquals(4, MiCommplatform.lastBuyInfo.amount);
        XiaoMiData.instance().payType = 1;
        PayExtendInfo byCode = payInfo(new PayExtendInfo(), "gems", 150, 3);
        byCode.itemCode = "gems_code";
        byCode.payCallback = payCallback("code ");
        // Under payType 1 the itemCode is used as the product code directly, with no pay points
        // configured, and this order is answered with pay failed.
        payExtend.payExtend(game, byCode);
        assertEquals("gems_code", MiCommplatform.lastBuyInfo.productCode);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("pay success", "code pay failed"), events);
    }

    @Test
    public void exitNeedsALoginAndOnlyCode10001() {
        NEOnlineExitListener exitListener = new NEOnlineExitListener() {
            public void onSDKExit(boolean exit) {
                events.add("exit " + exit);
            }

            public void onNoExiterProvide() {
                events.add("no exiter");
            }
        };
        // Before any login, exit reports that no exiter is provided.
        channel.exiter().exit(game, exitListener);
        assertEquals(List.of("no exiter"), events);
        channel.activityStub().onCreate(game);
        login();
        events.clear();
        MiCommplatform.nextExitCode = 10002;
        channel.exiter().exit(game, exitListener);
        channel.exiter().exit(game, exitListener);
        // Of the two exits after setting code 10002, only one answers, with exit true.
        assertEquals(List.of("exit true"), events);
    }

    @Test
    public void roleDataIsStoredAndSubmittedForItsKeys() {
        IExtend extend = channel.extend();
        extend.setRoleData(game, "r1", "Ann", "3", "z1", "Zone 1");
        assertEquals("Zone 1", XiaoMiData.instance().getGameInfo().zoneName);
        // levelUp replaces the stored game info with this JSON. The missing zoneName falls back to
        // "defaultZoneName", and nothing from the earlier setRoleData is kept.
        extend.setData(game, "levelUp", "{\"roleId\":\"r2\",\"roleLevel\":\"9\"}");
        assertEquals("r2", XiaoMiData.instance().getGameInfo().roleId);
        assertEquals("defaultZoneName", XiaoMiData.instance().getGameInfo().zoneName);
        MiCommplatform.lastRoleData = null;
        extend.setData(game, "enterServer", "{\"roleId\":\"r3\",\"zoneId\":\"7\",\"zoneName\":\"Seven\"}");
        RoleData role = MiCommplatform.lastRoleData;
        // enterServer also submits a RoleData. Level defaults to "1111" when roleLevel is absent,
        // and serverId and serverName copy the zone fields.
        assertEquals(List.of("r3", "1111", "7", "Seven", "7", "Seven"), List.of(role.roleId, role.level,
                role.serverId, role.serverName, role.zoneId, role.zoneName));
        MiCommplatform.lastRoleData = null;
        extend.setData(game, "chat", "{\"roleId\":\"r4\"}");
        extend.setData(game, "enterServer", "not json");
        // chat stores the role without submitting it, and JSON that cannot be parsed neither
        // submits nor overwrites the stored info.
        assertNull(MiCommplatform.lastRoleData);
        assertEquals("r4", XiaoMiData.instance().getGameInfo().roleId);
    }

    @Test
    public void getDataAnswersOnlyItsKeys() {
        IExtend extend = channel.extend();
        // Only these two keys answer "NO". Any other key gets an unsupported-key error string, and
        // a null key gets its own error string instead of an exception.
        assertEquals("NO", extend.getData(game, "isUserCenterExist", null));
        assertEquals("NO", extend.getData(game, "ISFLOATWINDOWEXIST", null));
        assertEquals("Error: unsupported key", extend.getData(game, "other", null));
        assertEquals("Error: key is null", extend.getData(game, null, null));
    }
}
