/*
 * Forwards each payExtend call to one payExtendImpl, built on first use with that call's context
 * and PayInfo and reused afterwards.
 */
package com.netease.nusdk.xiaomi.stub;

import android.content.Context;

import com.netease.nusdk.base.IPayExtend;
import com.netease.nusdk.base.PayInfo;

public class PayExtendFactory implements IPayExtend{
	private payExtendImpl payExtend;
	@Override
	public void payExtend(Context context, PayInfo payItem) {
		if(payExtend==null){
			payExtend = new payExtendImpl(context,payItem);
		} 
		payExtend.payExtend(context, payItem);
	}

}
