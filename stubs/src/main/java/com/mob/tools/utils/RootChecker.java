/** Stand-in for Mob's RootChecker: the root and hook checks; each finds nothing (0). */
package com.mob.tools.utils;

import android.content.Context;

public class RootChecker {
    public int checkBootloader(Context context) { return 0; }

    public int checkSystemWritable(Context context) { return 0; }

    public int checkSuCommand(Context context) { return 0; }

    public int checkXposed(Context context) { return 0; }

    public int checkEnvironment(Context context) { return 0; }

    public int checkSuFile(Context context) { return 0; }

    public int checkInjection(Context context) { return 0; }

    public int checkRoutes() { return 0; }
}
