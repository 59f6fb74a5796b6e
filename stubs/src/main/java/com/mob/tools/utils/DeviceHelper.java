/** Stand-in for Mob's DeviceHelper: package and device facts from the PackageManager and Build; it runs no commands. */
package com.mob.tools.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceHelper {
    private static DeviceHelper instance;
    private final Context context;

    private DeviceHelper(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized DeviceHelper getInstance(Context context) {
        if (instance == null) instance = new DeviceHelper(context);
        return instance;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public ApplicationInfo getAInfo() {
        return context.getApplicationInfo();
    }

    public PackageInfo getPInfo(String packageName, int flags) {
        return getPInfo(false, packageName, flags);
    }

    public PackageInfo getPInfo(boolean fromCache, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Runs nothing: no process is started, so there is no output to read. */
    public static Object invokeRuntimeExec(String command) {
        return null;
    }
}
