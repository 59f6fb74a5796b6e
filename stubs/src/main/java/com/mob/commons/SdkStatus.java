/** Stand-in for Mob's SdkStatus: whether the SDK may read the IMEI; here it may not. */
package com.mob.commons;

public class SdkStatus {
    private SdkStatus() {}

    public static boolean isImeiAllowed() {
        return false;
    }

    public static boolean isImeiFallbackAllowed() {
        return false;
    }
}
