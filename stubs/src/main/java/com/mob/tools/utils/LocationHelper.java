/** Stand-in for Mob's LocationHelper: no location is read here. */
package com.mob.tools.utils;

import android.content.Context;
import android.location.Location;

public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();

    private LocationHelper() {}

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public Location getLocation(Context context, int isp, int co, boolean inChina) {
        return null;
    }
}
