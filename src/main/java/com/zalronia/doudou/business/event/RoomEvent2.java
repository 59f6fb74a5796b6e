package com.zalronia.doudou.business.event;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * An event of the full-server chat room: event 34 gift pack (data PrizePackPushMsg), 666 banner
 * (chatRoomMessage with the banner attachment), 1308 room jump (data RoomSkipBean).
 */
public class RoomEvent2 {

    /**
     * One of AllServerChatRoomUtils' EVENT_ codes.
     */
    private int event;
    private Object data;
    /**
     * The message is always set; for banners it is the only payload and data is null.
     */
    private ChatRoomMessage chatRoomMessage;

    public RoomEvent2(int event, Object data, ChatRoomMessage chatRoomMessage) {
        this.event = event;
        this.data = data;
        this.chatRoomMessage = chatRoomMessage;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }

    public void setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
    }
}
