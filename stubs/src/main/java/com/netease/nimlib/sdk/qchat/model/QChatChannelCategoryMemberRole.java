package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import java.util.Map;
import com.netease.nimlib.sdk.qchat.enums.QChatMemberType;

/** Stand-in for NetEase QChat's QChatChannelCategoryMemberRole: a member's permissions in a channel category. */
public interface QChatChannelCategoryMemberRole {
    long getServerId();
    long getId();
    String getAccid();
    long getCategoryId();
    Map<QChatRoleResource, QChatRoleOption> getResourceAuths();
    long getCreateTime();
    long getUpdateTime();
    String getNick();
    String getAvatar();
    String getCustom();
    QChatMemberType getType();
    Long getJoinTime();
    String getInviter();
}
