/*
 * Public handle for one rewarded video ad. The constructor looks up the AdInfo for an id in
 * ConfigHolder and asks the platform adapter held by AdImpl to build a RewardVideoAdapter. Every
 * later call forwards to that adapter, or only logs when there is none. The caller's listener is
 * wrapped in RewardVideoListenerWrapper, so each callback is logged before it is passed on. The
 * adapter is created only in the constructor, so AdImpl must be initialised first. setListener is
 * the only place the adapter receives a listener.
 */
package com.jalrerex.boltrend.ad.api.reward;

import android.app.Activity;
import android.os.Bundle;

import com.jalrerex.boltrend.ad.api.bean.AdError;
import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.api.bean.AdType;
import com.jalrerex.boltrend.ad.core.inner.AdImpl;
import com.jalrerex.boltrend.ad.core.inner.ConfigHolder;
import com.jalrerex.boltrend.ad.core.util.AwLog;

public class AwRewardVideo {

    /**
     * Copied from the config entry; stays null when no entry exists for the id.
     */
    String placementId;
    String mType = AdType.AD_REWARD;
    RewardVideoAdAdapter mAdAdapter;
    Activity mActivity;

    /**
     * Also used directly by showAd to report a missing adapter.
     */
    RewardVideoListener mListenerWrapper;

    /**
     * The adapter is created once here from the config entry for adwingId; if the config has no
     * such entry or AdImpl has no platform adapter, mAdAdapter stays null and later calls only log
     * or report failure.
     */
    public AwRewardVideo(Activity activity, String adwingId) {
        this.mActivity = activity;
        AdInfo adInfo = ConfigHolder.getInstance().getAdInfo(adwingId);
        if (adInfo == null) {
            AwLog.e("create rewardAdapter fail: no ad info for " + adwingId);
            return;
        }
        placementId = adInfo.getPlacementId();
        if (mAdAdapter == null) {
            if (AdImpl.get().getAdPlatformAdapter() != null) {
                mAdAdapter = AdImpl.get().getAdPlatformAdapter().createRewardVideoAdapter(activity, adInfo);
            }
        }
    }

    public void setListener(RewardVideoListener listener) {
        // The wrapper is stored even without an adapter, so showAd can still report failure to it.
        mListenerWrapper = new RewardVideoListenerWrapper(listener);
        if (mAdAdapter == null) {
            AwLog.e("create rewardAdapter fail");
            return;
        }
        mAdAdapter.setListener(mListenerWrapper);
    }

    public void loadAd() {
        AwLog.e("loadAd()");
        reload();
    }

    private void reload() {
        // A missing adapter is only logged here; no listener callback fires on load.
        if (mAdAdapter == null) {
            AwLog.e("create rewardAdapter fail");
            return;
        }
        mAdAdapter.requestRewardAd(mActivity);
    }

    public void showAd() {
        if (mAdAdapter == null) {
            AwLog.e("create rewardAdapter fail");
            if (mListenerWrapper != null) {
                // Reported as a load failure; nothing is sent when setListener was never called.
                mListenerWrapper.onAdLoadFailed(new AdError("Please load the AD first"));
            }
            return;
        }
        AwLog.e("showAd()");
        mAdAdapter.showRewardAd(mActivity);
    }

    public void showAd(String sceneId) {
        AwLog.e("showAd() sceneId: " + sceneId);
        if (mAdAdapter == null) {
            AwLog.e("create rewardAdapter fail");
            if (mListenerWrapper != null) {
                mListenerWrapper.onAdLoadFailed(new AdError("Please load the AD first"));
            }
            return;
        }
        // The scene id reaches the adapter in a Bundle under the key "sceneId".
        Bundle bundle = new Bundle();
        bundle.putString("sceneId", sceneId);
        mAdAdapter.showRewardAd(mActivity, bundle);
    }

    public boolean isReady() {
        // Stays false when no adapter was created.
        boolean adReady = false;
        if (mAdAdapter != null) {
            adReady = mAdAdapter.isAdReady();
        }
        AwLog.e("isReady():" + adReady);
        return adReady;
    }

}
