package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import java.util.Map;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleType;

/** Stand-in for NetEase QChat's QChatChannelRole: a role's permissions in a channel. */
public interface QChatChannelRole {
    long getServerId();
    long getRoleId();
    long getParentRoleId();
    long getChannelId();
    String getName();
    String getIcon();
    String getExt();
    Map<QChatRoleResource, QChatRoleOption> getResourceAuths();
    QChatRoleType getType();
    long getCreateTime();
    long getUpdateTime();
}
