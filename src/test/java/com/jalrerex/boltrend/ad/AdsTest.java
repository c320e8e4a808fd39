/*
 * Exercises the rewarded-ad layer from several sides. It covers MainActivity's Unity entry points
 * and the AdStateCallback codes they send, AwRewardVideo with a listener, and AdWing's
 * personalized-ad preference. It also covers ConfigHolder's reading of adwing_config.json,
 * PlatformAdapterFactory, AdImpl's choice of adapter, and XiaomiRewardAdAdapter. Before each test,
 * AdImpl's static instance is cleared through reflection and a fresh MainActivity is built, so no
 * adapter carries over from an earlier test. Listener callbacks are recorded as short words in
 * order, and Unity messages are reduced to their numeric codes so that whole sequences can be
 * compared.
 */
package com.jalrerex.boltrend.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.jalrerex.boltrend.ad.adapter.emulator.EmulatorAdapter;
import com.jalrerex.boltrend.ad.adapter.xiaomi.XiaomiAdAdapter;
import com.jalrerex.boltrend.ad.adapter.xiaomi.XiaomiRewardAdAdapter;
import com.jalrerex.boltrend.ad.api.bean.AdError;
import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.api.bean.AdWing;
import com.jalrerex.boltrend.ad.api.reward.AwRewardVideo;
import com.jalrerex.boltrend.ad.api.reward.RewardVideoListener;
import com.jalrerex.boltrend.ad.core.inner.AdImpl;
import com.jalrerex.boltrend.ad.core.inner.ConfigHolder;
import com.jalrerex.boltrend.ad.core.inner.PlatformAdapterFactory;
import com.jalrerex.sdk.MainActivity;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time and
     * holds the recorder's callbacks in the order they arrived.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void freshAdWing() throws Exception {
        // Clearing AdImpl's private static instance makes the next AdImpl.get() build a new one.
        // Without this, an adapter chosen in one test would still be set in the next.
        Field instance = AdImpl.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This is cleared after the activity is set up, so messages sent during launch are not
        // counted as ad codes.
        UnityPlayer.messages.clear();
    }

    private List<String> unityCodes() {
        List<String> codes = new ArrayList<>();
        for (String message : UnityPlayer.messages) {
            if (message.startsWith("AdsSdkManager.AdStateCallback(")) {
                // The prefix "AdsSdkManager.AdStateCallback(" is 30 characters long and the last
                // character is the closing parenthesis. For example,
                // "AdsSdkManager.AdStateCallback(3)" yields "3".
                codes.add(message.substring(30, message.length() - 1));
            }
        }
        return codes;
    }

    /** A context whose assets hold the given adwing_config.json. */
    private static Context configContext(String json) throws Exception {
        // Deep stubs let the whole chain getResources().getAssets().open(...) be stubbed in one
        // call, so ConfigHolder reads the given JSON without a real asset.
        Context context = mock(Context.class, RETURNS_DEEP_STUBS);
        when(context.getResources().getAssets().open("adwing_config.json"))
                .thenReturn(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
        return context;
    }

    /**
     * Failures are recorded with their description, and play failures also with their code, so
     * tests can check both.
     */
    private final RewardVideoListener recorder = new RewardVideoListener() {
        public void onAdLoaded() {
            events.add("loaded");
        }

        public void onAdLoadFailed(AdError adError) {
            events.add("loadFailed " + adError.getDesc());
        }

        public void onAdPlayEnd(AdInfo adInfo) {
            events.add("end");
        }

        public void onAdPlayFailed(AdInfo adInfo, AdError adError) {
            events.add("playFailed " + adError.getCode() + " " + adError.getDesc());
        }

        public void onAdPlayStart(AdInfo adInfo) {
            events.add("start " + adInfo.getAdwingId());
        }

        public void onAdReward(AdInfo adInfo) {
            events.add("reward");
        }

        public void onAdClicked(AdInfo adInfo) {
            events.add("click");
        }

        public void onAdClose(AdInfo adInfo) {
            events.add("close");
        }
    };

    @Test
    public void gameLoadsAndShowsRewardedAd() {
        MainActivity game = (MainActivity) activity;
        game.InitAdwing();
        assertFalse(game.IsReady());
        game.LoadAd();
        // LoadAd sends code 0 once the load succeeds.
        assertEquals(List.of("0"), unityCodes());
        assertTrue(game.IsReady());
        game.ShowAd();
        // Showing appends codes 3, 4, 6 and 7 after the load's 0. Afterwards the ad counts as used
        // and IsReady is false.
        assertEquals(List.of("0", "3", "4", "6", "7"), unityCodes());
        assertFalse(game.IsReady());
        RewardVideoAd.showing.onAdClick();
        // A click on the ad that is showing is reported to Unity as code 2, the sixth code.
        assertEquals("2", unityCodes().get(5));
    }

    @Test
    public void failedLoadReachesUnityWithItsError() {
        MainActivity game = (MainActivity) activity;
        game.InitAdwing();
        // With no Mimo context the load fails. The finally block puts the context back even if
        // LoadAd throws, so later tests still have it.
        MimoSdk.context = null;
        try {
            game.LoadAd();
        } finally {
            MimoSdk.context = app;
        }
        // A failed load sends code 1 to Unity, and the error is logged under the tag "adWing "
        // with its trailing space.
        assertEquals(List.of("1"), unityCodes());
        assertFalse(game.IsReady());
        assertTrue(ShadowLog.getLogsForTag("adWing ").stream()
                .anyMatch(log -> log.msg.startsWith("onAdLoadFailed: AdError{code='-100'")));
    }

    @Test
    public void showWithSceneIdPlaysTheAd() {
        // AdWing.init reads the app's own config, in which ad_01 is configured. A scene id on
        // showAd still plays the full sequence, from load through reward to close.
        AdWing.init(app);
        AwRewardVideo video = new AwRewardVideo(activity, "ad_01");
        video.setListener(recorder);
        video.loadAd();
        video.showAd("scene_1");
        assertEquals(List.of("loaded", "start ad_01", "end", "reward", "close"), events);
    }

    @Test
    public void personalizedAdStatusIsKeptInDefaultPreferences() {
        // With nothing stored, the preference reads true. Setting it writes the key
        // "personalizedAd" into the default shared preferences.
        assertTrue(AdWing.getPersonalizedAdStatus(app));
        AdWing.setPersonalizedAdStatus(app, false);
        assertFalse(AdWing.getPersonalizedAdStatus(app));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("personalizedAd", true));
    }

    @Test
    public void configEntriesAreKeyedByAdwingId() throws Exception {
        // The constructor is private, so a fresh ConfigHolder is created by reflection to parse
        // this JSON apart from the shared instance.
        Constructor<ConfigHolder> create = ConfigHolder.class.getDeclaredConstructor();
        create.setAccessible(true);
        ConfigHolder config = create.newInstance();
        // These entries are traced by the asserts below. The entry without adwing_id is skipped.
        // The second "a" replaces the first, and its non-numeric reward_number becomes 0. The
        // empty id is kept in the map but getAdInfo("") still returns null, which gives 2 keys in
        // all.
        config.init(configContext("{\"ads\":[{\"placement_id\":\"p0\"},"
                + "{\"adwing_id\":\"a\",\"placement_id\":\"p1\",\"reward_number\":3},"
                + "{\"adwing_id\":\"a\",\"placement_id\":\"p2\",\"reward_number\":\"many\"},"
                + "{\"adwing_id\":\"\",\"placement_id\":\"p3\"}]}"));
        Field map = ConfigHolder.class.getDeclaredField("adInfoMap");
        map.setAccessible(true);
        assertEquals(2, ((Map<?, ?>) map.get(config)).size());
        assertEquals("p2", config.getAdInfo("a").getPlacementId());
        assertEquals(0, config.getAdInfo("a").getRewardNumber());
        assertTrue(((Map<?, ?>) map.get(config)).containsKey(""));
        assertNull(config.getAdInfo(""));
    }

    @Test
    public void adapterFactoryNeedsAnAdapterClass() throws Exception {
        // An empty class name gives null, while a class that exists but is not an adapter makes
        // the factory throw.
        assertNull(PlatformAdapterFactory.createAdapterInstance(""));
        assertThrows(Exception.class, () -> PlatformAdapterFactory.createAdapterInstance("java.lang.String"));
    }

    @Test
    public void failedInitIsRetriedAndEmulatorLoadsNothing() throws Exception {
        String ad = ",\"params\":{},\"ads\":[{\"adwing_id\":\"ad_01\",\"placement_id\":\"p\"}]}";
        // A missing adapter class leaves no adapter. The second init call with a valid class still
        // takes effect, so a failed init does not block a retry.
        AdImpl.get().init(configContext("{\"adapter\":\"com.jalrerex.Missing\"" + ad));
        assertNull(AdImpl.get().getAdPlatformAdapter());
        AdImpl.get().init(configContext("{\"adapter\":\"" + EmulatorAdapter.class.getName() + "\"" + ad));
        assertTrue(AdImpl.get().getAdPlatformAdapter() instanceof EmulatorAdapter);
        AwRewardVideo video = new AwRewardVideo(activity, "ad_01");
        video.setListener(recorder);
        // The emulator adapter neither becomes ready nor calls the listener after loadAd.
        video.loadAd();
        assertFalse(video.isReady());
        assertTrue(events.isEmpty());
    }

    @Test
    public void videoWithoutAdapterAsksForALoad() {
        ConfigHolder.getInstance().init(app);
        AwRewardVideo video = new AwRewardVideo(activity, "ad_01");
        video.setListener(recorder);
        // With config but no adapter, showAd reports a load failure asking for a load first,
        // instead of playing.
        video.showAd();
        assertFalse(video.isReady());
        AdWing.init(app);
        AwRewardVideo unknown = new AwRewardVideo(activity, "ad_02");
        // This call comes before setListener, so its failure is not recorded. The later loadAd for
        // an id missing from the config records nothing either, which leaves exactly two failures.
        unknown.showAd("scene_1");
        unknown.setListener(recorder);
        unknown.loadAd();
        assertFalse(unknown.isReady());
        unknown.showAd();
        assertEquals(List.of("loadFailed Please load the AD first", "loadFailed Please load the AD first"), events);
    }

    @Test
    public void configWithoutParamsStillInitsMimo() throws Exception {
        // Nulling the context first means assertSame proves that init set it, even though the
        // config has no "params" object.
        MimoSdk.context = null;
        Context context = configContext("{\"adapter\":\"" + XiaomiAdAdapter.class.getName() + "\",\"ads\":[]}");
        AdImpl.get().init(context);
        assertSame(context, MimoSdk.context);
    }

    @Test
    public void xiaomiAdapterReportsAPlayFailure() {
        XiaomiRewardAdAdapter adapter = new XiaomiRewardAdAdapter(activity, new AdInfo.Builder("ad_01").build());
        adapter.setListener(recorder);
        // Showing without a load reports a play failure with code -1.
        adapter.showRewardAd(activity);
        assertEquals(List.of("playFailed -1 no ad loaded"), events);
    }
}
