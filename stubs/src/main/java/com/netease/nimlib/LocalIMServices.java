package com.netease.nimlib;

import com.netease.nimlib.sdk.StatusCode;

/** Part of the in-process NetEase IM stand-in: the one instance of each service, by interface. */
public final class LocalIMServices {
    private static final LocalServices.Auth AUTH = new LocalServices.Auth();
    private static final LocalServices.Msg MSG = new LocalServices.Msg();
    private static final LocalServices.ChatRoom CHAT_ROOM = new LocalServices.ChatRoom();
    private static final LocalServices.Misc MISC = new LocalServices.Misc();
    private static final Object[] ALL = {AUTH, MSG, CHAT_ROOM, MISC};

    private LocalIMServices() {
    }

    /** The service implementing this interface; IllegalArgumentException for one the stand-in does not have. */
    public static <T> T get(Class<T> clazz) {
        for (Object service : ALL) {
            if (clazz.isInstance(service)) return clazz.cast(service);
        }
        throw new IllegalArgumentException("no in-process NetEase service " + clazz.getName());
    }

    public static StatusCode status() {
        return LocalIMServer.get().getStatus();
    }
}
