/*
 * JSON key names for adwing_config.json. The first group sits at the root or inside the "params"
 * object. The second group sits inside each element of the array named by KEY_ADS.
 */
package com.jalrerex.boltrend.ad.core.inner;

public final class Const {

    public static final String VERSION = "1.0.3";

    public static final String KEY_AD_NAME = "name";
    public static final String KEY_AD_ADAPTER = "adapter";
    public static final String KEY_AD_PARAMS = "params";
    public static final String KEY_AD_APP_ID = "appId";
    public static final String KEY_AD_APP_KEY = "appKey";

    /**
     * Used as the map key in ConfigHolder and as the id AwRewardVideo looks up.
     */
    public static final String KEY_ADWING_ID = "adwing_id";
    public static final String KEY_SOURCE_ID = "source_id";
    public static final String KEY_PLACEMENT_ID = "placement_id";
    public static final String KEY_REWARD_NAME = "reward_name";
    public static final String KEY_REWARD_NUMBER = "reward_number";
    public static final String KEY_SCENE_ID = "scene_id";
    public static final String KEY_AD_TYPE = "type";
    public static final String KEY_AD_PLATFORM = "platform";

    public static final String KEY_ADS = "ads";

}
