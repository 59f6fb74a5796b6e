/** Stand-in for Mob's PackageQueryHelper: a package-visibility query; it queries nothing here. */
package com.mob.tools.device;

import android.content.Context;

public class PackageQueryHelper {
    private static final PackageQueryHelper INSTANCE = new PackageQueryHelper();

    private PackageQueryHelper() {}

    public static PackageQueryHelper getInstance(Context context, int targetSdk) {
        return INSTANCE;
    }

    public void execute(Context context) {}
}
