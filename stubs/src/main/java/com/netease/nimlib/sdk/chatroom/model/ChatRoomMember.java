package com.netease.nimlib.sdk.chatroom.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for NetEase IM's ChatRoomMember: one member of a chat room (account, nick, avatar, the extension it entered with). */
public class ChatRoomMember implements Serializable, Parcelable {
    private String roomId;
    private String account;
    private String nick;
    private String avatar;
    private HashMap<String, Object> extension;
    private long enterTime;

    public ChatRoomMember(String roomId, String account, String nick, String avatar, Map<String, Object> extension, long enterTime) {
        this.roomId = roomId;
        this.account = account;
        this.nick = nick;
        this.avatar = avatar;
        this.extension = extension == null ? null : new HashMap<>(extension);
        this.enterTime = enterTime;
    }

    public String getRoomId() { return roomId; }
    public String getAccount() { return account; }
    public String getNick() { return nick; }
    public String getAvatar() { return avatar; }
    public Map<String, Object> getExtension() { return extension; }
    public long getEnterTime() { return enterTime; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(account);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeSerializable(extension);
        dest.writeLong(enterTime);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<ChatRoomMember> CREATOR = new Creator<ChatRoomMember>() {
        @Override
        public ChatRoomMember createFromParcel(Parcel in) {
            return new ChatRoomMember(in.readString(), in.readString(), in.readString(), in.readString(),
                    (Map<String, Object>) in.readSerializable(), in.readLong());
        }

        @Override
        public ChatRoomMember[] newArray(int size) {
            return new ChatRoomMember[size];
        }
    };

    @Override
    public String toString() {
        return "ChatRoomMember{" + account + " " + nick + "}";
    }
}
