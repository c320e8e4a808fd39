/*
 * Static wrapper around one rewarded-video ad unit, shared through the mRewardVideoAd field. Init
 * must succeed first: it initialises AdWing, creates the ad object and attaches a listener.
 * loadAd, isReady and showAd all dereference that field. Each listener callback logs and forwards
 * an integer code from AdStateEnum to the Unity object "AdsSdkManager" through "AdStateCallback".
 * Unity therefore learns load, click, play, reward and close events only through these codes.
 */
package com.jalrerex.sdk;

import android.app.Activity;
import android.util.Log;

import com.jalrerex.boltrend.ad.api.bean.AdError;
import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.api.bean.AdWing;
import com.jalrerex.boltrend.ad.api.reward.AwRewardVideo;
import com.jalrerex.boltrend.ad.api.reward.RewardVideoListener;
import com.unity3d.player.UnityPlayer;

public class PtAdWingSDK {


    private static final String TAG = "adWing ";
    /**
     * A single instance shared by every static method. Each call to Init replaces it with a new
     * object and listener.
     */
    private static AwRewardVideo mRewardVideoAd;
    /**
     * Ad unit id passed to the AwRewardVideo constructor.
     */
    private static final String adWingId = "ad_01";

    public static void Init(Activity activity) {
        try {
            // Debug mode is set before AdWing.init.
            AdWing.setDebugMode(true);
            AdWing.init(activity);
            Log.d(TAG, "Init Ok: ");

            // Created only after AdWing.init returns. If anything above throws, the field keeps
            // its previous value, which is null on the first call.
            mRewardVideoAd = new AwRewardVideo(activity, adWingId);
            // Every callback maps to exactly one state code. For example, onAdReward sends
            // AdReward, and onAdClose sends AdClose.
            mRewardVideoAd.setListener(new RewardVideoListener() {
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "onAdLoaded: ");
                    CallUnityMessage(AdStateEnum.AdLoaded);
                }

                @Override
                public void onAdLoadFailed(AdError adError) {
                    Log.d(TAG, "onAdLoadFailed: " + adError.toString());
                    CallUnityMessage(AdStateEnum.AdLoadFailed);
                }

                @Override
                public void onAdClicked(AdInfo adInfo) {
                    Log.d(TAG, "onAdClicked: " + adInfo.toString());
                    CallUnityMessage(AdStateEnum.AdClicked);
                }

                @Override
                public void onAdPlayStart(AdInfo adInfo) {
                    Log.d(TAG, "onAdPlayStart: " + adInfo.toString());
                    CallUnityMessage(AdStateEnum.AdPlayStart);
                }

                @Override
                public void onAdPlayEnd(AdInfo adInfo) {
                    Log.d(TAG, "onAdPlayEnd: " + adInfo.toString());
                    CallUnityMessage(AdStateEnum.AdPlayEnd);
                }

                @Override
                public void onAdPlayFailed(AdInfo adInfo, AdError adError) {
                    Log.d(TAG, "onAdPlayFailed: " + adInfo.toString() + adError.toString());
                    CallUnityMessage(AdStateEnum.AdPlayFailed);
                }

                @Override
                public void onAdReward(AdInfo adInfo) {
                    Log.d(TAG, "onAdReward: " + adInfo.toString());
                    CallUnityMessage(AdStateEnum.AdReward);
                }

                @Override
                public void onAdClose(AdInfo adInfo) {
                    Log.d(TAG, "onAdClose: " + adInfo.toString());
                    CallUnityMessage(AdStateEnum.AdClose);
                }
            });

        } catch (final Exception e) {
            Log.e(TAG, "PtAdWingSDK.init e:" + e);
        }
    }

    /**
     * Loading is asynchronous. The outcome arrives later as AdLoaded or AdLoadFailed through the
     * listener.
     */
    public static void loadAd() {
        Log.d(TAG, "LoadAd: --------");
        mRewardVideoAd.loadAd();
    }

    public static boolean isReady() {
        Log.d(TAG, "IsReady: --------");
        return mRewardVideoAd.isReady();
    }

    public static void showAd(Activity activity) {
        Log.d(TAG, "showAd: --------");
        // When no ad is ready, nothing is shown and no state code is sent to Unity.
        if (mRewardVideoAd.isReady()) {
            mRewardVideoAd.showAd();
        }
    }

    /**
     * The code is sent as a decimal string, so AdReward arrives as "6".
     */
    public static void CallUnityMessage(int state) {
        UnityPlayer.UnitySendMessage("AdsSdkManager", "AdStateCallback", String.valueOf(state));
    }

    // 广告状态码，以整数形式传给 Unity
    private class AdStateEnum {
        /**
         * Codes 0 to 7 are sent by CallUnityMessage, one per listener callback.
         */
        public static final int AdLoaded = 0;
        public static final int AdLoadFailed = 1;
        public static final int AdClicked = 2;
        public static final int AdPlayStart = 3;
        public static final int AdPlayEnd = 4;
        public static final int AdPlayFailed = 5;
        public static final int AdReward = 6;
        public static final int AdClose = 7;
    }


}
