/** Stand-in for Mob's DeviceDataProvider: the SDK's store of device values (IMEI, IMSI...); it holds none here. */
package com.mob.tools.device;

import android.content.Context;

public class DeviceDataProvider {
    private static final DeviceDataProvider INSTANCE = new DeviceDataProvider();
    private final Helper helper = new Helper();

    private DeviceDataProvider() {}

    public static DeviceDataProvider getInstance(Context context) {
        return INSTANCE;
    }

    public Helper getHelper() {
        return helper;
    }

    public static class Helper {
        public String getValue(String key) {
            return null;
        }

        public String getValueOrDefault(String key, String defaultValue) {
            return defaultValue;
        }

        public String getImei() {
            return null;
        }

        public String getImsi() {
            return null;
        }

        public String getImeiBySlot(int slot) {
            return null;
        }

        public Object query(String key, int flags) {
            return null;
        }
    }
}
