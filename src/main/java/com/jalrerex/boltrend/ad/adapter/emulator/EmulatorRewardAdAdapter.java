/*
 * Reward-video adapter whose request and show calls return without doing anything; it keeps the
 * listener it is given but never calls it, and reports readiness from a flag the class itself
 * never sets.
 */
package com.jalrerex.boltrend.ad.adapter.emulator;

import android.app.Activity;
import android.os.Bundle;

import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.api.reward.RewardVideoAdAdapter;
import com.jalrerex.boltrend.ad.api.reward.RewardVideoListener;

class EmulatorRewardAdAdapter extends RewardVideoAdAdapter {

    /**
     * Left at its default false, so isAdReady returns false unless something in this package
     * assigns it.
     */
    boolean isReady;
    RewardVideoListener mRewardVideoListener;



    public EmulatorRewardAdAdapter(Activity activity, AdInfo adInfo) {
        super(activity, adInfo);
    }

    @Override
    public void setListener(RewardVideoListener listener) {
        mRewardVideoListener = listener;
    }

    @Override
    public boolean isAdReady() {
        return isReady;
    }

    @Override
    public void requestRewardAd(Activity activity) {

    }

    @Override
    public void showRewardAd(Activity activity) {

    }

    @Override
    public void showRewardAd(Activity activity, Bundle bundle) {

    }
}
