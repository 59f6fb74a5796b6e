package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Stand-in for NetEase IM's CustomMessageConfig: per-message switches (unread count, history, roaming, self sync). */
public class CustomMessageConfig implements Serializable {
    public boolean enableUnreadCount = true;
    public boolean enableHistory = true;
    public boolean enableRoaming = true;
    public boolean enableSelfSync = true;
}
