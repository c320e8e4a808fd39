// Stand-in type of the NuSDK framework (not rebuilt here): the outcome of a pay.
package com.netease.nusdk.base;

public interface PayCallback {

    void onSuccess(String message);

    void onFailed(String message);
}
