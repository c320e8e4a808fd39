// Stand-in type of the NuSDK framework (not rebuilt here): the channel's exit entry.
package com.netease.nusdk.base;

import android.app.Activity;

import com.netease.nusdk.helper.NEOnlineExitListener;

public interface IExiter {

    void exit(Activity activity, NEOnlineExitListener exitListener);
}
