// Stand-in type of the NetEase push client (its push server can't be had here): a notify message.
package com.netease.push.utils;

public class NotifyMessage {

    private final String title;
    private final String text;
    private int icon;

    public NotifyMessage(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "NotifyMessage{title='" + title + "', text='" + text + "', icon=" + icon + "}";
    }
}
