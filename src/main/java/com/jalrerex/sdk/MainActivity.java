/*
 * Unity host activity that connects several SDKs to the game. onCreate reads any deep-link intent,
 * then starts the customer-service SDK, NEOnlineHelper in debug mode, push and a
 * storage-permission prompt. Each later lifecycle callback and onActivityResult is forwarded to
 * NEOnlineHelper. Public methods expose the other features. ShowQy parses a JSON profile,
 * registers it with Unicorn and opens the service screen. joinQQGroup opens a group link.
 * GetSubChannel reads manifest meta-data. The ad methods delegate to PtAdWingSDK, which needs
 * InitAdwing to run before LoadAd, IsReady or ShowAd.
 */
package com.jalrerex.sdk;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.netease.nusdk.helper.NEOnlineHelper;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class MainActivity extends UnityPlayerActivity {
    final String LogTag = "QYkefu";
    final String AL_TAG = "AL ==> ";
    final String TAG_DeepLink = "Deeplink";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the SDKs below are initialised, so its NEOnlineHelper "submitEvent" call
        // happens before NEOnlineHelper.onCreate.
        handlerIntent();

        Unicorn.initSdk();
        // Both debug flags are set before NEOnlineHelper.onCreate is called.
        NEOnlineHelper.setData(this, "setDebug", "true");
        NEOnlineHelper.setData(this, "setDebugMode", "true");
        NEOnlineHelper.onCreate(this);

        // Push setup finishes asynchronously in NgPushClientReceiver's init callback.
        NgPushClientReceiver.Init(this);
        // This only shows an explanatory dialog. Nothing here actually requests the storage
        // permission.
        ShowPermissionTip();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NEOnlineHelper.onDestroy(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NEOnlineHelper.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        NEOnlineHelper.onStop(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NEOnlineHelper.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        NEOnlineHelper.onRestart(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        NEOnlineHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void ShowQy(String str) throws JSONException {
        Log.d(LogTag, "七鱼客服 Start " + str);
        YSFUserInfo userInfo = new YSFUserInfo();
        // Captured as a final local so the anonymous callback below can open the screen with this
        // activity.
        final Context context = this;

        String uid = getUid(str);
        Log.d(LogTag, "七鱼客服 uid " + uid);
        if (uid.trim().isEmpty()) {
            openServiceActivity(this);
            return;
        }

        //更新访客资料
        userInfo.userId = uid;   //用户账号
        userInfo.authToken = "auth-token-from-user-server";
        userInfo.data = userInfoData(str).toString();
        Log.d(LogTag, "七鱼客服 UserData" + userInfo.data);   //data 自定义信息
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Log.d(LogTag, "set User Success .openServiceActivity...");
                openServiceActivity(context);
            }

            @Override
            public void onFailed(int code) {
                Log.e(LogTag, "set User Failed" + code);
            }

            @Override
            public void onException(Throwable exception) {
                Log.e(LogTag, "set User Exception" + exception);
            }
        });
    }

    /**
     * The same title is used for the window title and as the ConsultSource title.
     */
    private void openServiceActivity(Context context) {
        String title = "随机点数大师客服";
        Unicorn.openServiceActivity(context, title, new ConsultSource(null, title, null));
    }

    public void HideQy() {
        Unicorn.logout();
    }

    /**
     * toString accepts any JSON type, so a numeric uid of 42 becomes "42".
     */
    private String getUid(String str) throws JSONException {
        JSONObject jsonObject = new JSONObject(str);
        return jsonObject.get("uid").toString();
    }

    /**
     * The first three items use reserved keys with index -1, so no index or label is written for
     * them. Contact fields are sent empty. The custom fields are ordered by index 0 to 3;
     * sdkVersion and version both use 3.
     */
    private JSONArray userInfoData(String str) throws JSONException {
        JSONObject jsonObject = new JSONObject(str);
        String channelUserId = jsonObject.get("channelUserId").toString();
        String uid = jsonObject.get("uid").toString();
        String gameVersion = jsonObject.get("version").toString();
        String version = jsonObject.get("sdkVersion").toString();
        String deviceModel = jsonObject.get("deviceModel").toString();
        String nickName = jsonObject.get("nickName").toString();
        JSONArray array = new JSONArray();
        array.put(userInfoDataItem("real_name", nickName, false, -1, null, null));
        array.put(userInfoDataItem("mobile_phone", "", false, -1, null, null));
        array.put(userInfoDataItem("email", "", false, -1, null, null));


        array.put(userInfoDataItem("channelUserId", channelUserId, false, 0, "宝船ID", null));
        array.put(userInfoDataItem("uid", uid, false, 1, "游戏ID", null));
        array.put(userInfoDataItem("deviceModel", deviceModel, false, 2, "设备型号", null));
        array.put(userInfoDataItem("sdkVersion", version, false, 3, "SDK版本号", null));
        array.put(userInfoDataItem("version", gameVersion, false, 3, "游戏版本号", null));

        return array;
    }

    /**
     * Optional fields are added only when meaningful: hidden only when true, index only when
     * non-negative, label and href only when non-empty. For example, ("uid", "42", false, 1,
     * "游戏ID", null) gives {"key":"uid","value":"42","index":1,"label":"游戏ID"}.
     */
    private JSONObject userInfoDataItem(String key, Object value, boolean hidden, int index, String label, String href) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("key", key);
        obj.put("value", value);
        if (hidden) {
            obj.put("hidden", true);
        }
        if (index >= 0) {
            obj.put("index", index);
        }
        if (!TextUtils.isEmpty(label)) {
            obj.put("label", label);
        }
        if (!TextUtils.isEmpty(href)) {
            obj.put("href", href);
        }
        return obj;
    }

    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended as the k parameter of an already URL-encoded query, so it is
        // inserted without further encoding.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e(LogTag, "QQ error" + e);
            return false;
            // 未安装手Q或安装的版本不支持
        }
    }

    public void requestPermissionInternet() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Before API 23, permissions are granted at install time, so there is nothing to request.
        if (sdkInt < Build.VERSION_CODES.M) {
            return;
        }
        String permission = Manifest.permission.INTERNET;
        String[] permissions = {permission};
        int result = ContextCompat.checkSelfPermission(this, permission);
        // Request code 200 must match the case in onRequestPermissionsResult.
        if (result != PackageManager.PERMISSION_GRANTED) {
            //授权拒绝
            ActivityCompat.requestPermissions(this, permissions, 200);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only request code 200 is handled. grantResults[0] refers to the single permission
        // requested in requestPermissionInternet.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M) {
            switch (requestCode) { //之前定义的权限请求码
                case 200:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//授权成功
                        Log.d(AL_TAG, "网络权限授权成功");
                    } else {//授权失败
                        Toast toast = Toast.makeText(this, "请在设置中打开网络权限", Toast.LENGTH_SHORT);
                        toast.show();
                        //跳转到设置中
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        // Opens this app's system settings page. Its result arrives in
                        // onActivityResult with code 200 and is forwarded to NEOnlineHelper.
                        startActivityForResult(intent, 200);
                    }
                    break;
                default://如果不是自己请求的权限
                    break;
            }
        }
    }

    void ShowPermissionTip() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        Log.d(AL_TAG, "--------->申请WRITE_EXTERNAL_STORAGE权限");
        // The dialog appears only while WRITE_EXTERNAL_STORAGE is not yet granted. Its button just
        // logs.
        int result = ContextCompat.checkSelfPermission(this, permission);
        if (result != PackageManager.PERMISSION_GRANTED) {// 授权拒绝
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("权限申请")//设置标题
                    .setMessage("游戏将在本地保存游戏数据，需要申请存储空间权限。")//设置弹出框显示文字
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d(AL_TAG, "--------->申请WRITE_EXTERNAL_STORAGE权限1111");
                        }
                    })
                    .show();
        }
    }

    /**
     * Static so callers need no activity instance. It forwards the account to the push SDK.
     */
    public static void BindAccount(String userId) {
        NgPushClientReceiver.BindAccount(userId);
    }

    /**
     * Logs the parts of the launch URI. If checkUrlScheme finds a matching filter in this app, it
     * reports "submitEvent" to NEOnlineHelper. It returns early without reporting when there is no
     * intent or no data URI.
     */
    private void handlerIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            Log.i(TAG_DeepLink, "intent == null");
            return;
        }

        Uri uri = intent.getData();
        if (uri == null) {
            Log.i(TAG_DeepLink, "uri == null");
            return;
        }

        Log.i(TAG_DeepLink, "URL = " + uri.toString());
        Log.i(TAG_DeepLink, "Scheme = " + uri.getScheme());
        Log.i(TAG_DeepLink, "Host = " + uri.getHost());
        Log.i(TAG_DeepLink, "Port = " + uri.getPort());
        Log.i(TAG_DeepLink, "Path = " + uri.getPath());
        Log.i(TAG_DeepLink, "Query = " + uri.getQuery());

        if (checkUrlScheme(intent)) {
            Log.i(TAG_DeepLink, "the urlScheme is normal");
            try {
                NEOnlineHelper.setData(this, "submitEvent", "invoke");
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    boolean checkUrlScheme(Intent intent) {

        // The launch intent is resolved without the component Android set on it, so only a filter
        // of this app that accepts the URI counts as a valid scheme.
        final List<ResolveInfo> infos = getPackageManager().queryIntentActivities(
                new Intent(intent).setComponent(null).setPackage(getPackageName()), 0);
        // True when at least one activity of this package accepts the intent.
        return !infos.isEmpty();
    }

    public String GetSubChannel() {
        Log.i("subChannalID: start get", "start");
        PackageManager packageManager = getPackageManager();
        String subChannelId = "";
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            // Bundle.getInt returns 0 for an absent key, so a missing entry yields "0". An empty
            // string is returned only when the package lookup fails.
            subChannelId = String.valueOf(appInfo.metaData.getInt("com.sub.channelid"));
            Log.i("subChannalID:", subChannelId);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return subChannelId;
    }

    public void InitAdwing() {
        // Must run before LoadAd, IsReady or ShowAd, because those use the reward ad object
        // created here.
        PtAdWingSDK.Init(this);
    }

    public void LoadAd() {
        PtAdWingSDK.loadAd();
    }

    public boolean IsReady() {
        return PtAdWingSDK.isReady();
    }

    public void ShowAd() {
        PtAdWingSDK.showAd(this);
    }

}
