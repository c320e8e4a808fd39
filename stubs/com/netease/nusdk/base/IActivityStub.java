// Stand-in type of the NuSDK framework (not rebuilt here): the channel's hook into the game's activity.
package com.netease.nusdk.base;

import android.app.Activity;

public interface IActivityStub {

    /** Called when the game's activity is created. */
    void onCreate(Activity activity);
}
