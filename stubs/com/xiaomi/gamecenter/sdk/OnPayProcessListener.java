// Stand-in type of the Mi game-center SDK, a sign-in and billing service not rebuilt here: the pay result.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {

    void finishPayProcess(int code);
}
