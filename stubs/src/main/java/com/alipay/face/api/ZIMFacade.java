/** Stand-in for Alipay's ZIMFacade (face verification): the check needs the camera and Alipay's server, so verify
 *  calls back on the main thread with a failure code (ZIMResponse.CODE_FAILED); install and getMetaInfos answer
 *  without a device. */
package com.alipay.face.api;

import android.os.Handler;
import android.os.Looper;
import android.content.Context;

public class ZIMFacade {
    ZIMFacade() {}

    /** 0: nothing to install. */
    public static int install(Context context) {
        return 0;
    }

    public static String getMetaInfos(Context context) {
        return "{}";
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(new ZIMResponse(ZIMResponse.CODE_FAILED, "face verification is not available")));
    }
}
