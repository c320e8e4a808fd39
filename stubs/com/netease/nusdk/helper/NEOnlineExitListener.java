// Stand-in type of the NuSDK framework (not rebuilt here): its exit listener.
package com.netease.nusdk.helper;

public interface NEOnlineExitListener {

    void onSDKExit(boolean exit);

    void onNoExiterProvide();
}
