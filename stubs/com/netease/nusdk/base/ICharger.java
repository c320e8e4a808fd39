// Stand-in type of the NuSDK framework (not rebuilt here): the channel's pay entry.
package com.netease.nusdk.base;

import android.content.Context;

public interface ICharger {

    void pay(Context context, PayInfo payInfo);

    void charge(Context context, PayInfo payInfo);
}
