/*
 * Holds the ad configuration read from the asset adwing_config.json: platform name, adapter class
 * name, app id and key, and a map from adwing id to AdInfo. One instance is created lazily with
 * double-checked locking. init must run before getAdInfo or getAdAdapter return anything. An empty
 * or missing config text leaves the defaults: an empty map, a null adapter name and an unfilled
 * PlatformParams. AdImpl reads the adapter name and params right after calling init.
 */
package com.jalrerex.boltrend.ad.core.inner;

import android.content.Context;
import android.text.TextUtils;

import com.jalrerex.boltrend.ad.api.bean.AdInfo;
import com.jalrerex.boltrend.ad.api.bean.PlatformParams;
import com.jalrerex.boltrend.ad.core.util.FileUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigHolder {

    private static ConfigHolder instance;

    private String adPlatform;
    private String adAdapter;
    private PlatformParams params;
    /**
     * Keyed by adwing_id; a later entry with the same id replaces an earlier one. It is never
     * cleared, so a repeated init adds to it.
     */
    private Map<String, AdInfo> adInfoMap;

    private ConfigHolder() {
        params = new PlatformParams();
        adInfoMap = new HashMap<>();
    }

    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {

        readConfigFile(context);

    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public String getAdAdapter() {
        return adAdapter;
    }

    public PlatformParams getParams() {
        return params;
    }

    public AdInfo getAdInfo(String adWingId) {
        // Returns null for an unknown id, or before any entry was loaded.
        if (adInfoMap.isEmpty()) return null;

        if (adInfoMap.containsKey(adWingId)) {
            return adInfoMap.get(adWingId);
        } else {
            return null;
        }
    }

    private void readConfigFile(Context context) {

        String configJson = FileUtils.readStringFromAssets(context, "adwing_config.json");

        // TextUtils.isEmpty covers both null and "", and all fields keep their current values.
        if (TextUtils.isEmpty(configJson)) return;

        // The opt* reads below do not throw, so malformed text fails at the JSONObject constructor
        // before any field is assigned.
        try {

            JSONObject json = new JSONObject(configJson);

            // optString yields "" for an absent key, so a config without "adapter" makes the
            // factory return no adapter.
            adPlatform = json.optString(Const.KEY_AD_NAME);
            adAdapter = json.optString(Const.KEY_AD_ADAPTER);

            JSONObject paramsJson = json.optJSONObject(Const.KEY_AD_PARAMS);

            params = createAdParamModel(paramsJson);

            JSONArray adsJson = json.optJSONArray(Const.KEY_ADS);

            if (adsJson != null) {

                for (int i = 0; i < adsJson.length(); i++) {
                    JSONObject item = adsJson.optJSONObject(i);
                    if (item == null) continue;
                    // Entries without an adwing_id key are skipped.
                    if (!item.has(Const.KEY_ADWING_ID)) continue;

                    String adWingId = item.optString(Const.KEY_ADWING_ID);
                    // If adwing_id is present but empty, createAdInfo returns null, and that null
                    // is stored under the key "".
                    AdInfo adInfo = createAdInfo(item);

                    adInfoMap.put(adWingId, adInfo);

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public PlatformParams createAdParamModel(JSONObject paramsJson) {
        // Returns the shared instance, untouched when the object is absent and filled otherwise.
        if (paramsJson == null) return params;

        params.appId = paramsJson.optString(Const.KEY_AD_APP_ID);
        params.appKey = paramsJson.optString(Const.KEY_AD_APP_KEY);

        return params;
    }

    public AdInfo createAdInfo(JSONObject adJson) {
        if (adJson == null) return null;

        String adWingId = adJson.optString(Const.KEY_ADWING_ID);

        // An empty id yields null rather than an AdInfo.
        if (adWingId.isEmpty()) return null;

        String placementId = adJson.optString(Const.KEY_PLACEMENT_ID);
        String sourceId = adJson.optString(Const.KEY_SOURCE_ID);
        String rewardName = adJson.optString(Const.KEY_REWARD_NAME);
        // An absent or non-numeric reward_number becomes 0.
        int rewardNumber = adJson.optInt(Const.KEY_REWARD_NUMBER);
        String sceneId = adJson.optString(Const.KEY_SCENE_ID);
        String adType = adJson.optString(Const.KEY_AD_TYPE);
        String adPlatform = adJson.optString(Const.KEY_AD_PLATFORM);

        return new AdInfo.Builder(adWingId)
                .setPlacementId(placementId)
                .setAdSourceId(sourceId)
                .setRewardName(rewardName)
                .setRewardNumber(rewardNumber)
                .setSceneId(sceneId)
                .setAdType(adType)
                .setAdPlatform(adPlatform)
                .build();
    }

}
