package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for NetEase IM's ChatRoomMessageExtension: the sender's nick, avatar and room extension (set on entering). */
public class ChatRoomMessageExtension implements Serializable {
    private String senderNick;
    private String senderAvatar;
    private HashMap<String, Object> senderExtension;

    public String getSenderNick() { return senderNick; }
    public void setSenderNick(String senderNick) { this.senderNick = senderNick; }
    public String getSenderAvatar() { return senderAvatar; }
    public void setSenderAvatar(String senderAvatar) { this.senderAvatar = senderAvatar; }
    public Map<String, Object> getSenderExtension() { return senderExtension; }

    public void setSenderExtension(Map<String, Object> senderExtension) {
        this.senderExtension = senderExtension == null ? null : new HashMap<>(senderExtension);
    }
}
