package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Stand-in for NetEase IM's StatusBarNotificationConfig: how new messages are notified (ring, vibrate, hide content). */
public class StatusBarNotificationConfig implements Serializable {
    public boolean ring = true;
    public boolean vibrate = true;
    public boolean hideContent = false;
}
