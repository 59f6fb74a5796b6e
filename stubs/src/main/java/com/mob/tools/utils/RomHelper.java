/** Stand-in for Mob's RomHelper: the ROM version, from Build.DISPLAY. */
package com.mob.tools.utils;

import android.os.Build;

public class RomHelper {
    private static final RomHelper INSTANCE = new RomHelper();

    private RomHelper() {}

    public static RomHelper getInstance() {
        return INSTANCE;
    }

    public String getRomVersion() {
        return Build.DISPLAY;
    }
}
