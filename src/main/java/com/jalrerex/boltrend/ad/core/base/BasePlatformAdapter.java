/*
 * Contract for an ad platform. AdImpl instantiates a subclass by class name and calls init once
 * with config values. AwRewardVideo then asks it for rewarded video adapters.
 */
package com.jalrerex.boltrend.ad.core.base;

import android.app.Activity;
import android.content.Context;

import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.api.reward.RewardVideoAdAdapter;

import java.util.Map;

public abstract class BasePlatformAdapter {

    public abstract void init(Context context, String deviceId, boolean debug, final String appId, final String appKey,
                              Map<String, String> localParams);

    public abstract RewardVideoAdAdapter createRewardVideoAdapter(Activity activity, AdInfo adInfo);
}
