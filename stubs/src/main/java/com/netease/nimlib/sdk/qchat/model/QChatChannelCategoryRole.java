package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import java.util.Map;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleType;

/** Stand-in for NetEase QChat's QChatChannelCategoryRole: a role's permissions in a channel category. */
public interface QChatChannelCategoryRole {
    long getServerId();
    long getRoleId();
    long getParentRoleId();
    long getCategoryId();
    String getName();
    String getIcon();
    String getExt();
    Map<QChatRoleResource, QChatRoleOption> getResourceAuths();
    QChatRoleType getType();
    long getCreateTime();
    long getUpdateTime();
}
