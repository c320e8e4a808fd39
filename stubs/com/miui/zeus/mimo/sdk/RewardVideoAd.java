// Stand-in for the Mimo ad SDK's reward video, an ad service that is not rebuilt here. A load
// fails before MimoSdk.init or for an empty placement id; a loaded ad plays once, at once, to its
// end. The listener of the ad being shown stays in "showing", where a run can click it.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.text.TextUtils;

public class RewardVideoAd {

    public static RewardVideoInteractionListener showing;
    private boolean loaded;

    public void loadAd(String placementId, RewardVideoLoadListener listener) {
        if (MimoSdk.context == null) {
            listener.onAdLoadFailed(-100, "MimoSdk is not initialised");
            return;
        }
        if (TextUtils.isEmpty(placementId)) {
            listener.onAdLoadFailed(-101, "empty placement id");
            return;
        }
        listener.onAdRequestSuccess();
        loaded = true;
        listener.onAdLoadSuccess();
    }

    public void showAd(Activity activity, RewardVideoInteractionListener listener) {
        if (!loaded) {
            listener.onAdFailed("no ad loaded");
            return;
        }
        loaded = false;
        showing = listener;
        listener.onAdPresent();
        listener.onVideoStart();
        listener.onVideoComplete();
        listener.onReward();
        listener.onAdDismissed();
    }

    public interface RewardVideoLoadListener {

        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String message);
    }

    public interface RewardVideoInteractionListener {

        void onAdPresent();

        void onAdClick();

        void onAdDismissed();

        void onAdFailed(String errorMsg);

        void onVideoStart();

        void onVideoPause();

        void onVideoComplete();

        void onPicAdEnd();

        void onReward();
    }
}
