// Stand-in type of the NuSDK framework (not rebuilt here): the channel's login entry.
package com.netease.nusdk.base;

import android.app.Activity;

import com.netease.nusdk.helper.NEOnlineLoginListener;

public interface IUserManager {

    void login(Activity activity, Object customParams);

    void logout(Activity activity, Object customParams);

    void setUserListener(Activity activity, NEOnlineLoginListener listener);
}
