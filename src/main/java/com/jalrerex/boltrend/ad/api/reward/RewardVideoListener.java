package com.jalrerex.boltrend.ad.api.reward;

import com.jalrerex.boltrend.ad.api.bean.AdError;
import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.core.base.BaseAdListener;

/**
 * Adds playback, reward, click and close callbacks to the load callbacks; each receives the AdInfo
 * of the ad concerned.
 */
public interface RewardVideoListener extends BaseAdListener {

    /**
     * 广告播放结束时触发
     *
     * @param adInfo 广告信息
     */
    void onAdPlayEnd(AdInfo adInfo);

    /**
     * 视频播放错误回调
     *
     * @param adInfo 广告信息
     * @param adError 错误信息
     *
     */
    void onAdPlayFailed(AdInfo adInfo, AdError adError);

    /**
     * 视频开始播放
     *
     * @param adInfo 广告信息
     */
    void onAdPlayStart(AdInfo adInfo);

    /**
     * 激励信息发放成功回调
     * 广告播放成功（能够给予奖励时触发）
     *
     * @param adInfo 广告信息
     */
    void onAdReward(AdInfo adInfo);

    /**
     * 广告被点击时触发
     *
     * @param adInfo 广告信息
     */
    void onAdClicked(AdInfo adInfo);

    /**
     * 视频关闭时触发
     *
     * @param adInfo 广告信息
     */
    void onAdClose(AdInfo adInfo);


}
