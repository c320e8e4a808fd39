package com.netease.nusdk.xiaomi.stub;

import android.app.Activity;

import com.netease.nusdk.base.IActivityStub;
import com.netease.nusdk.xiaomi.resource.XiaoMiData;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

/**
 * Initialises the Mi platform with the channel config when the game's activity is created.
 */
public class ActivityStubImpl implements IActivityStub {

	@Override
	public void onCreate(Activity activity) {
		XiaoMiData data = XiaoMiData.instance();
		MiCommplatform.Init(activity, new MiAppInfo(data.appId, data.appKey, data.screenOrientation));
	}
}
