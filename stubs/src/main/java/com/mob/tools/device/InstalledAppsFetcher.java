/** Stand-in for Mob's InstalledAppsFetcher: the list of installed apps; none is collected here. */
package com.mob.tools.device;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;

public class InstalledAppsFetcher {
    private InstalledAppsFetcher() {}

    public static ArrayList<HashMap<String, String>> fetch(Context context, boolean ignoreSystem, boolean ignoreHiddenApp, boolean appName) {
        return new ArrayList<>();
    }
}
