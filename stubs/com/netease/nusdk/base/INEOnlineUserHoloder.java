// Stand-in type of the NuSDK framework (not rebuilt here): makes the user a channel reports.
package com.netease.nusdk.base;

import android.content.Context;

import com.netease.nusdk.helper.NEOnlineUser;

public interface INEOnlineUserHoloder {

    static NEOnlineUser createUser(Context context, String id, String name, String session) {
        return new NEOnlineUser(id, name, session);
    }
}
