package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.LocalIMServer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.io.Serializable;

/** Stand-in for the yunxin kit's IMMessageInfo: a message with its sender's user info. */
public class IMMessageInfo implements Serializable {
    private final IMMessage message;
    private final UserInfo fromUser;

    public IMMessageInfo(IMMessage message) {
        this.message = message;
        this.fromUser = message.getFromAccount() == null ? null : LocalIMServer.get().getUser(message.getFromAccount());
    }

    public IMMessage getMessage() { return message; }
    public UserInfo getFromUser() { return fromUser; }

    @Override
    public String toString() {
        return String.valueOf(message);
    }
}
