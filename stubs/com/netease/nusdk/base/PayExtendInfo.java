// Stand-in type of the NuSDK framework (not rebuilt here): a pay with the channel's own product code.
package com.netease.nusdk.base;

public class PayExtendInfo extends PayInfo {

    public String itemCode;
}
