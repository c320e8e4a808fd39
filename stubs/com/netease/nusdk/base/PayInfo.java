// Stand-in type of the NuSDK framework (not rebuilt here): what the game pays for.
package com.netease.nusdk.base;

public class PayInfo {

    public String itemName;
    /** Price of one item, in fen. */
    public int unitPrice;
    public int defaultCount;
    public boolean isCharge;
    public PayCallback payCallback;
}
