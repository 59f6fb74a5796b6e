/** Stand-in for Mob's IdentifierHelper: the device identifiers the SDK would collect; none are collected here. */
package com.mob.commons.identifier;

import android.content.Context;
import java.util.HashMap;

public class IdentifierHelper {
    private IdentifierHelper() {}

    public static String getOpenId(Context context) {
        return null;
    }

    public static String getVendorId(Context context) {
        return null;
    }

    public static String getAppId(Context context) {
        return null;
    }

    public static String getUniqueId(Context context) {
        return null;
    }

    public static String getExtendedId(Context context) {
        return null;
    }

    public static HashMap<String, Object> getIdMap(Context context) {
        return new HashMap<>();
    }
}
