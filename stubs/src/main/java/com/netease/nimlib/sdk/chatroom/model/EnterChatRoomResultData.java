package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Stand-in for NetEase IM's EnterChatRoomResultData: the room entered and the current account's member there. */
public class EnterChatRoomResultData implements Serializable {
    private final String roomId;
    private final ChatRoomMember member;

    public EnterChatRoomResultData(String roomId, ChatRoomMember member) {
        this.roomId = roomId;
        this.member = member;
    }

    public String getRoomId() { return roomId; }
    public ChatRoomMember getMember() { return member; }

    @Override
    public String toString() {
        return "EnterChatRoomResultData{" + roomId + " " + member + "}";
    }
}
