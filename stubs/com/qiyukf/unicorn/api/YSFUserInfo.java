// Stand-in type of the customer-service chat SDK (its chat server can't be had here): a visitor.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String authToken;
    /** A JSON array of the visitor's data items. */
    public String data;
}
