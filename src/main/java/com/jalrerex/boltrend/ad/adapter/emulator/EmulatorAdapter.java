/*
 * Registers an emulator platform whose init does nothing and whose reward-video factory returns an
 * EmulatorRewardAdAdapter bound to the given activity and ad info.
 */
package com.jalrerex.boltrend.ad.adapter.emulator;

import android.app.Activity;
import android.content.Context;

import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.api.reward.RewardVideoAdAdapter;
import com.jalrerex.boltrend.ad.core.base.BasePlatformAdapter;

import java.util.Map;

public class EmulatorAdapter extends BasePlatformAdapter {

    @Override
    public void init(Context context, String deviceId, boolean debug, String appId, String appKey,
                     Map<String, String> localParams) {

    }

    /**
     * Each call builds a new adapter, so no state is shared between ad placements.
     */
    @Override
    public RewardVideoAdAdapter createRewardVideoAdapter(Activity activity, AdInfo info) {
        return new EmulatorRewardAdAdapter(activity,info);
    }
}
