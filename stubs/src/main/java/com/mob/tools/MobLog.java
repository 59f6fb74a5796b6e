/** Stand-in for Mob's MobLog: the SDK's log, written to android.util.Log. */
package com.mob.tools;

import android.util.Log;

public class MobLog {
    private static final String TAG = "MobLog";
    private static final MobLog INSTANCE = new MobLog();

    private MobLog() {}

    public static MobLog getInstance() {
        return INSTANCE;
    }

    public void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void d(Throwable t) {
        Log.d(TAG, "", t);
    }

    public void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public void w(Throwable t) {
        Log.w(TAG, t);
    }
}
