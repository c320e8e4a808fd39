/*
 * Places a Xiaomi game center payment for an order and reports the result through the
 * PayExtendInfo's payCallback. payExtend stores the new context and pay info and calls
 * createOrder, passing this object as the DoAfter. afterSuccess reaches doPay either directly or
 * through doCharge. afterFailed passes the message to the callback. doPay builds one of two
 * MiBuyInfo forms, chosen by XiaoMiData's payType, and maps the SDK's finishPayProcess code to
 * onSuccess or onFailed.
 */
package com.netease.nusdk.xiaomi.stub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.netease.nusdk.base.DoAfter;
import com.netease.nusdk.base.NEMoney;
import com.netease.nusdk.base.NEOrder;
import com.netease.nusdk.base.PayExtend;
import com.netease.nusdk.base.PayExtendInfo;
import com.netease.nusdk.base.PayInfo;
import com.netease.nusdk.xiaomi.resource.XiaoMiData;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.math.BigDecimal;

public class payExtendImpl extends PayExtend implements DoAfter {
	protected static final String TAG = "NUSDK_xiaomi";
	private Context context;
	private PayExtendInfo payInfo;
	/**
	 * payItem must be a PayExtendInfo, or the cast throws ClassCastException.
	 */
	public payExtendImpl(Context context, PayInfo payItem) {
		this.context = context;
		this.payInfo = (PayExtendInfo) payItem;
	}

	@Override
	public void afterFailed(String message, Exception e) {
		if (payInfo.payCallback != null) {
			payInfo.payCallback.onFailed(message);
		}
	}

	@Override
	public void afterSuccess(NEOrder order) {
		// Both branches end in doPay, since doCharge only forwards to it.
		if(payInfo.isCharge){
			doCharge(order);
		}else{
			doPay(order);
		}
	}
	
	public void doPay(NEOrder order){
		// The listeners capture this local copy, so a later payExtend that replaces the field
		// cannot redirect this payment's callback.
		final PayExtendInfo payInfo = this.payInfo;
		// The total is unitPrice in fen times defaultCount, converted to whole yuan. For example,
		// unitPrice 600 with defaultCount 2 gives 1200 fen, so amount is 12.
		BigDecimal price = new BigDecimal(payInfo.unitPrice);
		NEMoney money = NEMoney.createFromRMBFen(price).multiply(
				new BigDecimal(payInfo.defaultCount));
		int payType = XiaoMiData.instance().payType;
		final int amount = money.valueOfRMBYuan().intValue();
		// payType 0 sends an amount with the order id, and payType 1 sends a product code and
		// count. Any other value starts no payment and makes no callback.
		if (payType == 0) {
			MiBuyInfo online = new MiBuyInfo();
			online.setCpOrderId(order.orderId);
			online.setCpUserInfo(order.orderId);
			online.setAmount(amount);
			// The extra info comes from the static Extend.mBundle, not from this order.
			online.setExtraInfo(Extend.mBundle);
			try {
				// The Activity cast is inside the try, so a context that is not an Activity is
				// caught and reported as "pay failed".
				MiCommplatform.getInstance().miUniPay((Activity) context, online ,new OnPayProcessListener() {
		
		   		   @Override
		   		   public void finishPayProcess(int code) {
		   		
			   			switch(code){
							case 0:					
								if(payInfo.payCallback != null){
				                		payInfo.payCallback.onSuccess("pay success");
			                	}
								Log.e(TAG, "pay success");
								break;
							case -18003:
								if(payInfo.payCallback != null){
									payInfo.payCallback.onFailed("pay failed");
								}
								Log.e(TAG, "pay failed "+code);
								break;
							case -18004:		
								if(payInfo.payCallback != null){
			                		payInfo.payCallback.onFailed("pay cancel");
								}
								Log.e(TAG, "pay cancel");
								break;
							// This code is only logged; no callback is made.
							case -18006:
								Log.e(TAG, "操作正在执行");
								break;
							// Any code not listed here is reported as "pay failed", the same as
							// -18003.
							default:
								if (payInfo.payCallback != null) {
									payInfo.payCallback.onFailed("pay failed");
								}
								Log.e(TAG, "pay failed "+code);
								break;
			   		   		}
		   		   }
				}); 
			} catch (Exception e) {
				e.printStackTrace();
				if (payInfo.payCallback != null) {
					payInfo.payCallback.onFailed("pay failed");
				}
			}
		} else if (payType == 1) {
			
			MiBuyInfo miBuyInfo = new MiBuyInfo();
			miBuyInfo.setCpOrderId(order.orderId);
			// No amount is set on this form; the product code and count describe the purchase.
			miBuyInfo.setProductCode(payInfo.itemCode);
			miBuyInfo.setCount(payInfo.defaultCount);
			try {
				MiCommplatform.getInstance().miUniPay((Activity) context, miBuyInfo, new OnPayProcessListener() {

		 		    @Override
		    		public void finishPayProcess(int code) {
		    			switch(code){
		    				case 0:
		    					if(payInfo.payCallback != null){
			                		payInfo.payCallback.onSuccess("pay success");
			                	}
								Log.e(TAG, "pay success");
			    				break;
			    			case -18003:
								if(payInfo.payCallback != null){
									payInfo.payCallback.onFailed("pay failed");
								}
								Log.e(TAG, "pay failed "+code);
			    				break;
			    			case -18004:		
								if(payInfo.payCallback != null){
			                		payInfo.payCallback.onFailed("pay cancel");
								}
								Log.e(TAG, "pay cancel");
			    				break;
			    			case -18006:
			    				Log.e(TAG, "操作正在执行");
			    				break;
			    			default:
								if (payInfo.payCallback != null) {
									payInfo.payCallback.onFailed("pay failed");
								}
								Log.e(TAG, "pay failed "+code);
			    				break;
		    			}
		    		}
		    	});
			} catch (Exception e) {
				e.printStackTrace();
				if (payInfo.payCallback != null) {
					payInfo.payCallback.onFailed("pay failed");
				}
			}
		}
	}
	
	public XiaoMiData.SFXiaomiPAYAppPayPoint getPayInfo(){
		return null;
	}	
	
	
	public void doCharge(NEOrder order){
		doPay(order);
	}
	
	@Override
	public void payExtend(Context context, PayInfo payItem) {
		this.context = context;
		this.payInfo.isCharge = false;
		this.payInfo = (PayExtendInfo) payItem;
		// Passes null as the last argument and this object as the DoAfter, so the order result
		// comes back to afterSuccess or afterFailed here.
		createOrder(context, this.payInfo, this, null);
	}
}
