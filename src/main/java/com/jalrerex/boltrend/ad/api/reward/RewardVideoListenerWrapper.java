/*
 * Decorator that logs each rewarded video callback through AwLog, with the AdInfo or AdError text,
 * then forwards it unchanged to the wrapped listener.
 */
package com.jalrerex.boltrend.ad.api.reward;

import com.jalrerex.boltrend.ad.api.bean.AdError;
import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.core.util.AwLog;

public class RewardVideoListenerWrapper implements RewardVideoListener {

    /**
     * Set once by the constructor and must be non-null, since every callback calls it after
     * logging.
     */
    RewardVideoListener mListener;

    public RewardVideoListenerWrapper(RewardVideoListener listener) {
        mListener = listener;
    }

    @Override
    public void onAdLoaded() {
        AwLog.e("onAdLoaded()");
        mListener.onAdLoaded();
    }

    @Override
    public void onAdLoadFailed(AdError adError) {
        // adError is dereferenced for the log line, so a null error throws before the listener is
        // reached; the AdInfo callbacks below behave the same for a null adInfo.
        AwLog.e("onAdLoadFailed()"+" "+adError.toString());
        mListener.onAdLoadFailed(adError);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        AwLog.e("onAdClicked()"+" "+adInfo.toString());
        mListener.onAdClicked(adInfo);
    }

    @Override
    public void onAdPlayStart(AdInfo adInfo) {
        AwLog.e("onAdPlayStart()"+" "+adInfo.toString());
        mListener.onAdPlayStart(adInfo);
    }

    @Override
    public void onAdPlayEnd(AdInfo adInfo) {
        AwLog.e("onAdPlayEnd()"+" "+adInfo.toString());
        mListener.onAdPlayEnd(adInfo);
    }

    @Override
    public void onAdPlayFailed(AdInfo adInfo, AdError adError) {
        AwLog.e("onAdPlayFailed()"+" "+adInfo.toString());
        // The error text goes on its own log line, after a leading newline.
        AwLog.e("\n"+adError.toString());
        mListener.onAdPlayFailed(adInfo, adError);
    }

    @Override
    public void onAdReward(AdInfo adInfo) {
        AwLog.e("onAdReward()"+" "+adInfo.toString());
        mListener.onAdReward(adInfo);
    }

    @Override
    public void onAdClose(AdInfo adInfo) {
        AwLog.e("onAdClose()"+" "+adInfo.toString());
        mListener.onAdClose(adInfo);
    }
}
