// Stand-in type of the Mi game-center SDK, a sign-in and billing service not rebuilt here: the exit result.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {

    void onExit(int code);
}
