// Stand-in type of the NuSDK framework (not rebuilt here): what follows an order's creation.
package com.netease.nusdk.base;

public interface DoAfter {

    void afterSuccess(NEOrder order);

    void afterFailed(String errorInfo, Exception e);
}
