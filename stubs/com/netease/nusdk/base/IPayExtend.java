// Stand-in type of the NuSDK framework (not rebuilt here): the channel's pay-extend entry.
package com.netease.nusdk.base;

import android.content.Context;

public interface IPayExtend {

    void payExtend(Context context, PayInfo payItem);
}
