// Stand-in type of the Mi game-center SDK, a sign-in and billing service not rebuilt here: the app's Mi credentials.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {

    public final String appId;
    public final String appKey;
    /** 0 landscape, 1 portrait. */
    public final int orientation;

    public MiAppInfo(String appId, String appKey, int orientation) {
        this.appId = appId;
        this.appKey = appKey;
        this.orientation = orientation;
    }
}
