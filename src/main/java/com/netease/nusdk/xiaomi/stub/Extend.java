/*
 * Passes the game's role data to the channel and answers the framework's capability queries.
 * setRoleData and setData each replace the role info in XiaoMiData with a new gameZoneInfo, and
 * only setData also submits it to the Xiaomi SDK, for certain events. The static mBundle is read
 * by ChargerImpl as extra info for amount-based payments.
 */
package com.netease.nusdk.xiaomi.stub;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.netease.nusdk.base.IExtend;
import com.netease.nusdk.helper.NECommonApiListener;
import com.netease.nusdk.xiaomi.resource.XiaoMiData;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.RoleData;

import org.json.JSONException;
import org.json.JSONObject;

public class Extend implements IExtend{
    private String TAG = "NUSDK_xiaomi";
    /**
     * Public and static, so one value is shared by all Extend instances; nothing here assigns it.
     */
    public static Bundle mBundle;
    @Override
    public void setRoleData(Context context, String roleId, String roleName, String roleLevel,
                            String zoneId, String zoneName) {

        // Stores the role only; nothing is submitted to the SDK.
        XiaoMiData.gameZoneInfo gi = new XiaoMiData.gameZoneInfo();
        gi.roleId=roleId;
        gi.roleName=roleName;
        gi.roleLevel=roleLevel;
        gi.zoneId=zoneId;
        gi.zoneName=zoneName;
        XiaoMiData.instance().setGameInfo(gi);
    }

    /**
     * The work runs later on the UI thread, so context must be an Activity, and the role info is
     * not yet replaced when setData returns.
     */
    @Override
    public void setData(final Context context, final String key, final Object value) {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    // value must be a JSON string; only JSONException is caught, so a non-String
                    // value throws out of run.
                    JSONObject gameinfo=new JSONObject((String)value);
                    // Keys absent from the JSON keep the gameZoneInfo defaults, e.g.
                    // {"roleId":"9"} leaves roleName as defaultRoleName.
                    XiaoMiData.gameZoneInfo gi = new XiaoMiData.gameZoneInfo();
                    if(gameinfo.has("roleLevel")){
                        gi.roleLevel=gameinfo.optString("roleLevel");
                    }
                    if(gameinfo.has("roleId")){
                        gi.roleId=gameinfo.optString("roleId");
                    }
                    if(gameinfo.has("roleName")){
                        gi.roleName=gameinfo.optString("roleName");
                    }
                    if(gameinfo.has("zoneId")){
                        gi.zoneId=gameinfo.optString("zoneId");
                    }
                    if(gameinfo.has("zoneName")){
                        gi.zoneName=gameinfo.optString("zoneName");
                    }
                    XiaoMiData.instance().setGameInfo(gi);
                    // Only these three keys, in any case, submit the role; other keys just store
                    // it. A null key throws here.
                    if (key.equalsIgnoreCase("enterServer")
                            || key.equalsIgnoreCase("levelup")
                            || key.equalsIgnoreCase("createrole")) {
                        RoleData roleData = new RoleData();
                        roleData.setLevel(gi.roleLevel);
                        roleData.setRoleId(gi.roleId);
                        roleData.setRoleName(gi.roleName);
                        roleData.setServerId(gi.zoneId);
                        roleData.setServerName(gi.zoneName);
                        // zoneId and zoneName fill both the server fields and the zone fields.
                        roleData.setZoneId(gi.zoneId);
                        roleData.setZoneName(gi.zoneName);
                        MiCommplatform.getInstance().submitRoleData((Activity) context,
                                roleData);
                    }
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public String getData(Context context, String key, Object value) {
        // Both supported keys answer NO; any other key gets an error string, not an exception.
        String ret = "Error: unsupported key";
        if(key == null){
            ret = "Error: key is null";
        }else if(key.equalsIgnoreCase("isUserCenterExist")){
            ret = "NO";
        }else if(key.equalsIgnoreCase("isFloatWindowExist")){
            ret = "NO";
        }
        return ret;
    }
    

	@Override
	public void callCommonApi(Context context, String apiName,
			String apiArgs, NECommonApiListener listener) {
        // No API is handled; the call is only logged, and the listener is never called.
        Log.e(TAG, "callCommonApi: apiName = " + apiName + " apiArgs = " + apiArgs);
	}
}
