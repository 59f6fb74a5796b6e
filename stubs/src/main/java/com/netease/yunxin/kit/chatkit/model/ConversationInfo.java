package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

/** Stand-in for the yunxin kit's ConversationInfo: one conversation (the other user, last message, time, unread, pinned). */
public class ConversationInfo {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private final UserInfo userInfo;
    private final String content;
    private final long time;
    private final int unreadCount;
    private final boolean stickTop;

    public ConversationInfo(String contactId, SessionTypeEnum sessionType, UserInfo userInfo, String content,
                            long time, int unreadCount, boolean stickTop) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.userInfo = userInfo;
        this.content = content;
        this.time = time;
        this.unreadCount = unreadCount;
        this.stickTop = stickTop;
    }

    public String getContactId() { return contactId; }
    public SessionTypeEnum getSessionType() { return sessionType; }
    public UserInfo getUserInfo() { return userInfo; }
    public String getContent() { return content; }
    public long getTime() { return time; }
    public int getUnreadCount() { return unreadCount; }
    public boolean isStickTop() { return stickTop; }
}
