/*
 * Before login it calls onNoExiterProvide on the listener and returns; after login it asks the
 * Xiaomi SDK to run its exit flow.
 */
package com.netease.nusdk.xiaomi.stub;

import android.app.Activity;
import android.util.Log;

import com.netease.nusdk.base.IExiter;
import com.netease.nusdk.helper.NEOnlineExitListener;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;

public class ExiterImpl implements IExiter {

	private static final String TAG = "NUSDK_xiaomi";

	@Override
	public void exit(Activity activity,
			final NEOnlineExitListener exitListener) {
		Log.e(TAG, "!UserManagerImpl.isLogin=" + !UserManagerImpl.isLogin);
		if (!UserManagerImpl.isLogin) {
			if (exitListener != null) {
				exitListener.onNoExiterProvide();
			}
			return;
		}
		MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {

			@Override
			public void onExit(int code) {
				// Only code 10001 is passed on, as onSDKExit(true); no other code reaches the
				// listener.
				if (code == 10001) {
					if (exitListener != null) {
						exitListener.onSDKExit(true);
						Log.e(TAG, "onSDKExit=" + code);
					}
				}
			}
		});
	}

}
