/*
 * Holds the channel settings and the current role data as one lazily built object. The first
 * instance() call creates it, decodes a Base64 value from the ini file as JSON, and copies appId,
 * appKey, payType and screenOrientation onto it; later calls return that same object without
 * reading again. Pay points sit in a static list shared by every caller.
 */
package com.netease.nusdk.xiaomi.resource;

import android.util.Base64;

import com.netease.nusdk.utils.ini.IniFileLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XiaoMiData {
		public static List<SFXiaomiPAYAppPayPoint> payPoints = new ArrayList<SFXiaomiPAYAppPayPoint>();
		private static XiaoMiData instance = null;
		/**
		 * Null until setGameInfo is first called.
		 */
		private gameZoneInfo gameInfo =null;
    	public String appId = "";
    	public String appKey="";
    	public int payType=0;
    	public int screenOrientation=0;
    	public static XiaoMiData instance(){
    		// The instance is assigned before parsing, so if a step throws, the catch keeps it
    		// with whatever fields were already set, and the file is not read again.
    		if(instance==null){
    			try{
    				instance = new XiaoMiData();
    				String settingPath = "/assets/nesh/xiaomi.ini";
    				String parameters = new IniFileLoader(settingPath).getItemValue("ChannelParameters", "parameters");
    				String pJson=new String(Base64.decode(parameters, Base64.DEFAULT));
    				JSONObject jo=new JSONObject(pJson);
    				instance.appId=jo.optString("appId");
    				instance.appKey=jo.optString("appKey");
    				// An absent payType gives an empty string, which Integer.valueOf rejects, so
    				// the catch runs before screenOrientation is set.
    				instance.payType=Integer.valueOf(jo.optString("payType"));
    				// "landscape" in any case maps to 0; any other value, empty included, maps to
    				// 1.
    				instance.screenOrientation=jo.optString("screenOrientation").equalsIgnoreCase("landscape")?0:1;
    			}catch(Throwable t){
    				t.printStackTrace();
    			}
    		}
			return instance;
    	}
    	public static class gameZoneInfo{
    		public  String  roleId="1111";//游戏里的角户id
    		public  String  roleName="defaultRoleName";//游戏里的角色名称
    		public  String  roleLevel="1111";//游戏里的角色的等级
    		public  String  zoneId="1111";//游戏里的服务器id
    		public  String  zoneName="defaultZoneName";//游戏里的服务器名称
    		public  String  creataroleTime="1111";
    	}
    	public gameZoneInfo getGameInfo(){
    		return gameInfo;
    	}
    	public void setGameInfo(gameZoneInfo info){
    		gameInfo=info;
    	}

		public List<SFXiaomiPAYAppPayPoint> getPayPoints() {
			return payPoints;
		}
		public static class SFXiaomiPAYAppPayPoint {
			public String goodsid = "";
			public int price;
			public String productName;
			public int type;
		}

	}
