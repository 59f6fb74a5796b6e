/** Stand-in for Mob SecVerify's SecVerify: one-key (carrier) login is a sign-in service, so here it is never supported:
 *  isVerifySupport() answers false, preVerify and verify report failure, the other calls are accepted. */
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.ui.component.LoginAdapter;

public class SecVerify {
    /** The code the failures carry: one-key login is not available. */
    public static final int CODE_UNSUPPORTED = 6119140;

    private SecVerify() {}

    public static boolean isVerifySupport() {
        return false;
    }

    public static void setDebugMode(boolean debug) {}

    public static void setAdapterFullName(String className) {}

    public static void setAdapterClass(Class<? extends LoginAdapter> adapterClass) {}

    public static void preVerify(PreVerifyCallback callback) {
        if (callback != null) post(() -> callback.onFailure(unsupported()));
    }

    public static void verify(VerifyCallback callback) {
        if (callback != null) post(() -> callback.onFailure(unsupported()));
    }

    public static void finishOAuthPage() {}

    private static VerifyException unsupported() {
        return new VerifyException(CODE_UNSUPPORTED, "one-key login is not supported");
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
