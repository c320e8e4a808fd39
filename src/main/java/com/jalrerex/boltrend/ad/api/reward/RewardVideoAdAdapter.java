/*
 * Base class for each platform's rewarded video adapter. It stores the AdInfo it was built for,
 * and AwRewardVideo drives it through setListener, requestRewardAd, isAdReady and showRewardAd.
 */
package com.jalrerex.boltrend.ad.api.reward;

import android.app.Activity;
import android.os.Bundle;

import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.core.base.BaseAdAdapter;

public abstract class RewardVideoAdAdapter extends BaseAdAdapter {

    public abstract void setListener(RewardVideoListener listener);

    public abstract void requestRewardAd(Activity activity);

    public abstract boolean isAdReady();

    public abstract void showRewardAd(Activity activity, Bundle bundle);

    public abstract void showRewardAd(Activity activity);

    private AdInfo adInfo;

    /**
     * The activity is accepted but not kept by this base class.
     */
    public RewardVideoAdAdapter(Activity activity, AdInfo adInfo) {
        setAdInfo(adInfo);
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * 是否正在加载广告
     * @return true fo yes
     */
    public boolean isAdLoading(){
        // Always false here unless a subclass overrides it.
        return false;
    }
}
