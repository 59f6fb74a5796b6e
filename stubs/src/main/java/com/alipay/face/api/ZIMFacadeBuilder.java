/** Stand-in for Alipay's ZIMFacadeBuilder: makes the ZIMFacade. */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {}

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
