/** Stand-in for Mob's StringUtils2: closes streams quietly; no activity or context is tracked here. */
package com.mob.commons;

import android.content.Context;
import java.io.Closeable;

public class StringUtils2 {
    private StringUtils2() {}

    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable c : closeables) {
            if (c == null) continue;
            try {
                c.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static Object getTopActivity() {
        return null;
    }

    public static Context getContext() {
        return null;
    }
}
