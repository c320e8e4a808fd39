/*
 * Bridges one Mimo RewardVideoAd to the shared RewardVideoListener. requestRewardAd loads by the
 * AdInfo placement id and sets the ready flag from the load result; showRewardAd clears the flag
 * and plays the ad, turning the SDK's interaction callbacks into listener calls that carry this
 * adapter's AdInfo. setListener must run before a load or show delivers callbacks, because
 * adListener is used without a null check.
 */
package com.jalrerex.boltrend.ad.adapter.xiaomi;

import android.app.Activity;
import android.os.Bundle;

import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.jalrerex.boltrend.ad.api.bean.AdError;
import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.api.bean.BeanFactory;
import com.jalrerex.boltrend.ad.api.reward.RewardVideoAdAdapter;
import com.jalrerex.boltrend.ad.api.reward.RewardVideoListener;
import com.jalrerex.boltrend.ad.core.util.AwLog;

public class XiaomiRewardAdAdapter extends RewardVideoAdAdapter {


    /**
     * One SDK ad object per adapter, reused for every load and show on it.
     */
    RewardVideoAd rewardVideoAd = new RewardVideoAd();

    boolean isAdReady ;


    RewardVideoListener adListener;

    public XiaomiRewardAdAdapter(Activity activity, AdInfo adInfo) {
        super(activity, adInfo);

    }

    @Override
    public void requestRewardAd(Activity activity) {
        rewardVideoAd.loadAd(getAdInfo().getPlacementId(), new RewardVideoAd.RewardVideoLoadListener() {
            @Override
            public void onAdRequestSuccess() {
                AwLog.i("onAdRequestSuccess");
            }

            @Override
            public void onAdLoadSuccess() {
                // Set before notifying, so isAdReady is already true inside onAdLoaded; a show or
                // a failed load sets it back to false.
                isAdReady = true;
                adListener.onAdLoaded();
            }

            @Override
            public void onAdLoadFailed(int errorCode, String message) {
                isAdReady = false;
                // The numeric SDK code becomes a string, for example 404 gives code "404", with an
                // empty fullErrorInfo.
                adListener.onAdLoadFailed(BeanFactory.createAdError(errorCode+"", message, ""));

            }
        });

    }

    @Override
    public void setListener(RewardVideoListener listener) {
        adListener = listener;
    }

    @Override
    public boolean isAdReady() {
        return isAdReady;
    }

    @Override
    public void showRewardAd(Activity activity) {
        // Cleared before showing, so each loaded ad can be shown once; another requestRewardAd
        // must succeed before isAdReady is true again.
        isAdReady = false;
        rewardVideoAd.showAd(activity, new RewardVideoAd.RewardVideoInteractionListener() {
            // Presentation, pause and picture-end events are only logged and do not reach the
            // listener.
            @Override
            public void onAdPresent() {
                AwLog.i("onAdPresent");

            }

            @Override
            public void onAdClick() {
                adListener.onAdClicked(getAdInfo());
            }

            @Override
            public void onAdDismissed() {
                adListener.onAdClose(getAdInfo());
            }

            @Override
            public void onAdFailed(String errorMsg) {
                // The one-argument AdError keeps its default code "-1", so playback failures carry
                // only the SDK message.
                adListener.onAdPlayFailed(getAdInfo(), new AdError(errorMsg));

            }

            @Override
            public void onVideoStart() {
                adListener.onAdPlayStart(getAdInfo());
            }

            @Override
            public void onVideoPause() {

                AwLog.i("onVideoPause");
            }

            @Override
            public void onVideoComplete() {
                adListener.onAdPlayEnd(getAdInfo());
            }

            @Override
            public void onPicAdEnd() {
                AwLog.i("onPicAdEnd");


            }

            @Override
            public void onReward() {
                adListener.onAdReward(getAdInfo());

            }
        });

    }

    @Override
    public void showRewardAd(Activity activity, Bundle extraData) {
        //不需要额外参数
        showRewardAd(activity);
    }


}
