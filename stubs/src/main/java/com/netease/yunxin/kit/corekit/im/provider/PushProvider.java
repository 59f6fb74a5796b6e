package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.yunxin.kit.corekit.im.model.ResultInfo;

/** Stand-in for the yunxin kit's PushProvider: the push settings, kept in memory (every change succeeds). */
public final class PushProvider {
    private static boolean pushNotify = true;
    private static boolean notification = true;
    private static boolean pushShowNoDetail;

    private PushProvider() {
    }

    public static boolean isPushNotify() { return pushNotify; }

    public static ResultInfo<Void> setPushNotify(boolean value) {
        pushNotify = value;
        return new ResultInfo<>(null, true, null);
    }

    public static void toggleNotification(boolean value) { notification = value; }
    public static boolean isNotificationOn() { return notification; }
    public static boolean isPushShowNoDetail() { return pushShowNoDetail; }

    public static ResultInfo<Void> setPushShowNoDetail(boolean value) {
        pushShowNoDetail = value;
        return new ResultInfo<>(null, true, null);
    }
}
