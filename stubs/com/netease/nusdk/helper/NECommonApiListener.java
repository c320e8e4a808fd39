// Stand-in type of the NuSDK framework (not rebuilt here): the listener of a common API call.
package com.netease.nusdk.helper;

public interface NECommonApiListener {
}
