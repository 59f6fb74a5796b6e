/** Stand-in for Umeng's ShareAction: sharing to QQ / WeChat is a share service, so share() reports onStart then onError
 *  to the callback on the main thread. */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {}

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * onResult is never called; Umeng opens the chosen platform's client.
     */
    public void share() {
        UMShareListener l = callback;
        SHARE_MEDIA p = platform;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            l.onError(p, new IllegalStateException(p + " share is not available"));
        });
    }
}
