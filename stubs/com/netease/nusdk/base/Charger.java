// Stand-in type of the NuSDK framework (not rebuilt here): a charger that creates its orders through NuSDK.
package com.netease.nusdk.base;

import android.content.Context;

public abstract class Charger implements ICharger {

    protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object customParams) {
        NEOrder.create(payInfo, doAfter);
    }
}
