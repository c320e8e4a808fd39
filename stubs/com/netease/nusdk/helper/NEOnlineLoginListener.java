// Stand-in type of the NuSDK framework (not rebuilt here): its login listener.
package com.netease.nusdk.helper;

public interface NEOnlineLoginListener {

    void onLoginSuccess(NEOnlineUser user, Object customParams);

    void onLoginFailed(String message, Object customParams);

    void onLogout(Object customParams);

    void onSwitchAccount(NEOnlineUser user, Object customParams);
}
