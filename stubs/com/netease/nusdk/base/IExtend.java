// Stand-in type of the NuSDK framework (not rebuilt here): the channel's data entry.
package com.netease.nusdk.base;

import android.content.Context;

import com.netease.nusdk.helper.NECommonApiListener;

public interface IExtend {

    void setRoleData(Context context, String roleId, String roleName, String roleLevel, String zoneId, String zoneName);

    void setData(Context context, String key, Object value);

    String getData(Context context, String key, Object value);

    void callCommonApi(Context context, String apiName, String apiArgs, NECommonApiListener listener);
}
