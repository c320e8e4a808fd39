/*
 * Runs a payment through the Xiaomi game center SDK once an order exists. pay and charge mark and
 * store the PayInfo, then call createOrder with this object as the DoAfter. afterSuccess sends the
 * order to doPay, directly or through doCharge, and afterFailed reports to the stored payCallback.
 * doPay picks the request form from XiaoMiData's payType: 0 sends an amount, 1 sends a product
 * code found by getPayInfo. The SDK's result code decides which payCallback method fires.
 */
package com.netease.nusdk.xiaomi.stub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.netease.nusdk.base.Charger;
import com.netease.nusdk.base.DoAfter;
import com.netease.nusdk.base.NEMoney;
import com.netease.nusdk.base.NEOrder;
import com.netease.nusdk.base.PayInfo;
import com.netease.nusdk.xiaomi.resource.XiaoMiData;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.math.BigDecimal;
import java.util.List;

public class ChargerImpl extends Charger implements DoAfter {
	private Context context;
	private PayInfo payInfo;
	private static final String TAG = "NUSDK_xiaomi";

	@Override
	public void pay(Context context, PayInfo payInfo) {
		this.context = context;
		// afterSuccess later reads isCharge to choose doCharge or doPay.
		payInfo.isCharge = false;
		// Only the latest payInfo and context are kept; doPay hands its payInfo to that payment's
		// callbacks.
		this.payInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	@Override
	public void charge(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = true;
		this.payInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	@Override
	public void afterFailed(String errorInfo, Exception e) {
		if (payInfo.payCallback != null) {
			payInfo.payCallback.onFailed(errorInfo);
		}
	}

	@Override
	public void afterSuccess(NEOrder order) {
		if (payInfo.isCharge)
			doCharge(order);
		else
			doPay(order);
	}

	public void doPay(NEOrder order) {
		final PayInfo payInfo = this.payInfo;
		BigDecimal unitPrice = new BigDecimal(payInfo.unitPrice);
		// The total is unitPrice times defaultCount, built in fen through NEMoney and read back in
		// yuan as an int, so a unitPrice of 600 with a count of 2 sends an amount of 12.
		NEMoney total =  NEMoney.createFromRMBFen(unitPrice).multiply(new BigDecimal(payInfo.defaultCount));
		int price = total.valueOfRMBYuan().intValue();
		// Only payType 0 and 1 are handled; any other value sends no request and calls no
		// callback.
		if(XiaoMiData.instance().payType==0){
			MiBuyInfo miBuyInfo = new MiBuyInfo();
			miBuyInfo.setCpOrderId(order.orderId);// * 订单号唯一(必须)
			miBuyInfo.setCpUserInfo(order.orderId);// * 此参数在用户支付成功后会透传给CP的服务器
															// (必须)
			miBuyInfo.setAmount(price);
			// Whatever Extend.mBundle holds at this moment, null included, goes with the request.
			miBuyInfo.setExtraInfo(Extend.mBundle);
			try {
				// context must be an Activity or this cast throws, and the payment fails.
				MiCommplatform.getInstance().miUniPay((Activity) context,
						miBuyInfo, new OnPayProcessListener() {

							@Override
							public void finishPayProcess(int code) {
								// Code 0 reports success, -18004 reports cancel, -18006 is only
								// logged with no callback, and every other code reports failure.
								switch (code) {
								case 0:
									// 支付成功啊
									if (payInfo.payCallback != null) {
										payInfo.payCallback.onSuccess("pay success");
									}
									Log.e(TAG, "pay success");
									break;
								case -18006:
									// 操作正在执行
									Log.e(TAG, "\u64cd\u4f5c\u6b63\u5728\u6267\u884c");
									break;
								case -18004:
									// 取消支付
									if (payInfo.payCallback != null) {
										payInfo.payCallback.onFailed("pay cancel");
									}
									Log.e(TAG, "pay cancel");
									break;
								default:// 支付失败
									if (payInfo.payCallback != null) {
										payInfo.payCallback.onFailed("pay failed");
									}
									Log.e(TAG, "pay failed " + code);
									break;
								}
							}

						});

			} catch (Exception e) {
				// A throwing SDK call or a failed Activity cast ends here and reports failure.
				e.printStackTrace();
				if (payInfo.payCallback != null) {
					payInfo.payCallback.onFailed("pay failed");
				}
			}
		}
		if (XiaoMiData.instance().payType == 1) {
			XiaoMiData.SFXiaomiPAYAppPayPoint selectedPayPoint = getPayInfo();
			// When no pay point matches, the payment fails.
			if (selectedPayPoint == null) {
				Log.e(TAG, "\u6ca1\u6709\u627e\u5230\u8ba1\u8d39\u70b9(pay)");
				if (payInfo.payCallback != null) {
					payInfo.payCallback.onFailed("pay failed");
				}
				return;
			}
			MiBuyInfo miBuyInfo = new MiBuyInfo();
			// This request carries the pay point's product code and the count, with no amount or
			// user info.
			miBuyInfo.setCpOrderId(order.orderId);
			miBuyInfo.setProductCode(selectedPayPoint.goodsid);
			miBuyInfo.setCount(payInfo.defaultCount);
			
			try {
				MiCommplatform.getInstance().miUniPay((Activity) context,
						miBuyInfo, new OnPayProcessListener() {
							@Override
							public void finishPayProcess(int code) {
								switch (code) {
								case 0:
									// 支付成功啊
									if (payInfo.payCallback != null) {
										payInfo.payCallback.onSuccess("pay success");
									}
									Log.e(TAG, "pay success");
									break;
								case -18004:
									// 取消支付
									if (payInfo.payCallback != null) {
										payInfo.payCallback.onFailed("pay cancel");
									}
									Log.e(TAG, "pay cancel");
									break;
								case -18006:
									// 操作正在执行
									Log.e(TAG, "\u64cd\u4f5c\u6b63\u5728\u6267\u884c");
									break;
								// -18003 takes the same path as the default case.
								case -18003:
									// 支付失败
									if (payInfo.payCallback != null) {
										payInfo.payCallback.onFailed("pay failed");
									}
									Log.e(TAG, "pay failed " + code);
									break;
								default:// 支付失败
									if (payInfo.payCallback != null) {
										payInfo.payCallback.onFailed("pay failed");
									}
									Log.e(TAG, "pay failed " + code);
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

	public void doCharge(NEOrder order) {
		// Charge and pay share one request path; only the isCharge flag differs.
		doPay(order);
	}

	/**
	 * Returns the first pay point, in list order, whose productName equals the item name and whose
	 * price equals unitPrice times defaultCount or is 0. For a list [A at 0, A at 1200] and item A
	 * with a total of 1200, the first entry wins because it is reached first. Returns null when
	 * nothing matches or the list is empty.
	 */
	public XiaoMiData.SFXiaomiPAYAppPayPoint getPayInfo() {
		List<XiaoMiData.SFXiaomiPAYAppPayPoint> payPoints = XiaoMiData.instance()
				.getPayPoints();
		XiaoMiData.SFXiaomiPAYAppPayPoint selectedPayPoint = null;
		for (XiaoMiData.SFXiaomiPAYAppPayPoint payPoint : payPoints) {
			int totalPrice = payInfo.unitPrice * payInfo.defaultCount;
			if(payPoint.productName.equals(payInfo.itemName)  &&   payPoint.price == totalPrice ) {
				selectedPayPoint = payPoint;
				break;
			}
			if(payPoint.productName.equals(payInfo.itemName)  &&   payPoint.price == 0 ){
				selectedPayPoint = payPoint;
				break;
			}
		}
		return selectedPayPoint;
	}
}
