// Stand-in type of the NuSDK framework (not rebuilt here): a channel user.
package com.netease.nusdk.helper;

public class NEOnlineUser {

    public final String id;
    public final String name;
    public final String session;

    public NEOnlineUser(String id, String name, String session) {
        this.id = id;
        this.name = name;
        this.session = session;
    }
}
