package com.netease.nimlib.sdk;

import com.netease.nimlib.LocalIMServices;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;

/** Stand-in for NetEase IM's NIMChatRoomSDK: the in-process chat-room service and its observer registry. */
public final class NIMChatRoomSDK {
    private NIMChatRoomSDK() {
    }

    public static ChatRoomService getChatRoomService() {
        return LocalIMServices.get(ChatRoomService.class);
    }

    public static ChatRoomServiceObserver getChatRoomServiceObserve() {
        return LocalIMServices.get(ChatRoomServiceObserver.class);
    }
}
