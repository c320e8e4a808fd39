/*
 * Connects the Mimo SDK as a platform: init starts the SDK with the application context, and each
 * reward-video request gets its own XiaomiRewardAdAdapter for the given activity and ad info.
 */
package com.jalrerex.boltrend.ad.adapter.xiaomi;

import android.app.Activity;
import android.content.Context;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.api.reward.RewardVideoAdAdapter;
import com.jalrerex.boltrend.ad.core.base.BasePlatformAdapter;

import java.util.Map;

public class XiaomiAdAdapter extends BasePlatformAdapter {

    @Override
    public void init(Context appContext, String deviceId, boolean debug, String appId, String appKey, Map<String, String> localParams) {
        // Only the application context and debug flag are used; the ids and localParams are
        // ignored here.
        MimoSdk.init(appContext);

        // One debug flag drives both the SDK's debug and staging switches, so the two are always
        // on or off together.
        MimoSdk.setDebugOn(debug);
        MimoSdk.setStagingOn(debug);
    }

    @Override
    public RewardVideoAdAdapter createRewardVideoAdapter(Activity activity, AdInfo adInfo) {
        return new XiaomiRewardAdAdapter(activity, adInfo);

    }



}
