// Stand-in type of the NuSDK framework (not rebuilt here): an order. Its create plays NuSDK's order server.
package com.netease.nusdk.base;

import java.util.UUID;

public class NEOrder {

    public String orderId;

    static void create(PayInfo payInfo, DoAfter doAfter) {
        if (payInfo.unitPrice <= 0 || payInfo.defaultCount <= 0) {
            doAfter.afterFailed("order refused: unitPrice " + payInfo.unitPrice
                    + ", defaultCount " + payInfo.defaultCount, null);
            return;
        }
        NEOrder order = new NEOrder();
        order.orderId = UUID.randomUUID().toString().replace("-", "");
        doAfter.afterSuccess(order);
    }
}
