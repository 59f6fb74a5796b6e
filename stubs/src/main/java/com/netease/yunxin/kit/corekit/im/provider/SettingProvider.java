package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/** Stand-in for the yunxin kit's SettingProvider: the live IM settings, kept in memory. */
public final class SettingProvider {
    private static StatusBarNotificationConfig config = new StatusBarNotificationConfig();
    private static boolean multiPortPushOpen;

    private SettingProvider() {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig value) { config = value; }
    public static StatusBarNotificationConfig getStatusBarNotificationConfig() { return config; }
    public static boolean isMultiPortPushOpen() { return multiPortPushOpen; }
    public static void updateMultiPortPushOpen(boolean value) { multiPortPushOpen = value; }
}
