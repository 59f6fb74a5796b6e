/** Stand-in for Mob's NtFetcher: the network type; none is known here. */
package com.mob.tools.utils;

import android.content.Context;

public class NtFetcher {
    private static final NtFetcher INSTANCE = new NtFetcher();

    private NtFetcher() {}

    public static NtFetcher getInstance(Context context) {
        return INSTANCE;
    }

    public String getNtType() {
        return "none";
    }

    public int getDtNtType() {
        return -1;
    }
}
