/*
 * Load success and failure callbacks inherited by the reward and interstitial listener interfaces.
 */
package com.jalrerex.boltrend.ad.core.base;

import com.jalrerex.boltrend.ad.api.bean.AdError;

public interface BaseAdListener {

    /**
     * 加载成功
     */
    void onAdLoaded();

    /**
     * 加载失败
     *
     * @param adError 错误码
     */
    void onAdLoadFailed(AdError adError);

}
