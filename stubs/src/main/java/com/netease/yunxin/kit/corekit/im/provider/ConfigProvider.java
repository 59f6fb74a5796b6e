package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/** Stand-in for the yunxin kit's ConfigProvider: the kit's local settings, kept in memory. */
public final class ConfigProvider {
    private static boolean deleteWithAlias;
    private static boolean showReadStatus = true;
    private static int audioPlayMode;
    private static boolean ring = true;
    private static boolean vibrate = true;
    private static StatusBarNotificationConfig statusConfig;

    private ConfigProvider() {
    }

    public static boolean getDeleteWithAlias() { return deleteWithAlias; }
    public static void updateDeleteWithAlias(boolean value) { deleteWithAlias = value; }
    public static boolean getShowReadStatus() { return showReadStatus; }
    public static void updateShowReadStatus(boolean value) { showReadStatus = value; }
    public static int getAudioPlayModel() { return audioPlayMode; }
    public static void updateAudioPlayMode(int value) { audioPlayMode = value; }
    public static boolean getRingToggle() { return ring; }
    public static void updateRingToggle(boolean value) { ring = value; }
    public static boolean getVibrateToggle() { return vibrate; }
    public static void updateVibrateToggle(boolean value) { vibrate = value; }
    public static StatusBarNotificationConfig getStatusConfig() { return statusConfig; }
    public static void saveStatusBarNotificationConfig(StatusBarNotificationConfig config) { statusConfig = config; }
}
