// Stand-in type of the NuSDK framework (not rebuilt here): a pay extend that creates its orders through NuSDK.
package com.netease.nusdk.base;

import android.content.Context;

public abstract class PayExtend implements IPayExtend {

    protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object customParams) {
        NEOrder.create(payInfo, doAfter);
    }
}
