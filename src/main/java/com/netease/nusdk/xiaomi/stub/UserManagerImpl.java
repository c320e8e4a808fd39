/*
 * Runs a login through the Xiaomi game center SDK and reports the result to a registered
 * NEOnlineLoginListener. login starts miLogin. Its callback stores the uid and session in static
 * fields and posts message 0 or 1 to a Handler. The Handler then builds an NEOnlineUser or reports
 * failure, and sets isLogin. setUserListener must be called first, because the Handler calls the
 * listener without a null check.
 */
package com.netease.nusdk.xiaomi.stub;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.netease.nusdk.base.INEOnlineUserHoloder;
import com.netease.nusdk.base.IUserManager;
import com.netease.nusdk.helper.NEOnlineLoginListener;
import com.netease.nusdk.helper.NEOnlineUser;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class UserManagerImpl implements IUserManager, NEOnlineLoginListener {
	
	/**
	 * Static, so the uid and session from the latest login are shared by every instance and are
	 * read later by the Handler.
	 */
	public static String userId = "";
	static boolean isLogin = false;
	private static String session = "";
	private Activity mActivity;
	
	private static String TAG = "NUSDK_xiaomi";

	private NEOnlineLoginListener loginListener;

	// what == 0: login succeeded, what == 1: login failed
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// userId fills both id arguments; mActivity is the one saved by the most recent
				// login call.
				NEOnlineUser user = INEOnlineUserHoloder.createUser(
						mActivity, userId, userId, session);
				loginListener.onLoginSuccess(user, "LoginSuccess");
				isLogin = true;
				break;
				
			case 1:
				loginListener.onLoginFailed("failed", "LoginFailed");
				isLogin = false;
				break;
			}
		}
	};

	@Override
	public void login(Activity activity, Object customParams) {
		mActivity = activity;
		// Reports user consent to the SDK before miLogin is started on the same activity.
		MiCommplatform.getInstance().onUserAgreed(activity);

		MiCommplatform.getInstance().miLogin(activity,
				new OnLoginProcessListener() {
					@Override
					public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
						// 获得登陆的状况以及玩家账号信息
						Log.e(TAG, "miLogin #code=" + code);
						switch (code) {
						case 0:
							Log.e(TAG, "miLogin #uid=" + accountInfo.getUid());
							userId = String.valueOf(accountInfo.getUid());
							session = accountInfo.getSessionId();
							handler.sendEmptyMessage(0);
							Log.e(TAG, "登录成功");
							return;
						case -102:
							handler.sendEmptyMessage(1);
							Log.e(TAG, "登录失败");
							return;
						// Handled like code 0: the uid and session are stored and success is
						// posted. A code not listed in this switch posts nothing, so the listener
						// receives no result.
						case -106:
							userId = String.valueOf(accountInfo.getUid());
							session = accountInfo.getSessionId();
							handler.sendEmptyMessage(0);
							Log.e(TAG, "使用游戏账户登录");
							return;
						case -12:
							handler.sendEmptyMessage(1);
							Log.e(TAG, "取消登录");
							return;
						case -18006:
							handler.sendEmptyMessage(1);
							Log.e(TAG, "登录操作正在进行中");
							return;
						}
					}
				});

	}

	@Override
	public void logout(Activity activity, Object customParams) {
		// Only notifies the listener; the SDK is not called, and isLogin and the stored ids keep
		// their values.
		onLogout(customParams);
	}

	@Override
	public void setUserListener(Activity activity,
			NEOnlineLoginListener listener) {
		this.loginListener = listener;
	}

	@Override
	public void onLogout(Object customParams) {
		// Each forwarding method below does nothing when no listener has been set.
		if (loginListener != null) {
			this.loginListener.onLogout(customParams);
		}
	}

	@Override
	public void onLoginSuccess(NEOnlineUser user, Object customParams) {
		if (loginListener != null) {
			this.loginListener.onLoginSuccess(user, customParams);
		}
	}

	@Override
	public void onLoginFailed(String message, Object customParams) {
		if (loginListener != null) {
			this.loginListener.onLoginFailed(message, customParams);
		}
	}

	@Override
	public void onSwitchAccount(NEOnlineUser user, Object customParams) {
		if (loginListener != null) {
			this.loginListener.onSwitchAccount(user, customParams);
		}
	}
}
