package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** Stand-in for NetEase IM's StickTopSessionInfo: a conversation pinned to the top of the list. */
public class StickTopSessionInfo implements Serializable {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String ext;
    private final long createTime;

    public StickTopSessionInfo(String sessionId, SessionTypeEnum sessionType, String ext, long createTime) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.ext = ext;
        this.createTime = createTime;
    }

    public String getSessionId() { return sessionId; }
    public SessionTypeEnum getSessionType() { return sessionType; }
    public String getExt() { return ext; }
    public long getCreateTime() { return createTime; }
    /**
     * Always equals the creation time in this stub; the NetEase SDK reports the time of the pin's
     * last update.
     */
    public long getUpdateTime() { return createTime; }
}
