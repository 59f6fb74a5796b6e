package com.netease.nimlib.sdk;

import com.netease.nimlib.LocalIMServices;

/**
 * Stand-in for NetEase IM's NIMClient: hands out the services of the in-process IM (MsgService, MsgServiceObserve,
 * AuthService, AuthServiceObserver, ChatRoomService, ChatRoomServiceObserver, MiscService) and its login status.
 */
public final class NIMClient {
    private NIMClient() {
    }

    public static <T> T getService(Class<T> clazz) {
        return LocalIMServices.get(clazz);
    }

    public static StatusCode getStatus() {
        return LocalIMServices.status();
    }
}
