package com.netease.nimlib.sdk.qchat.model;

import java.util.List;

/** Stand-in for NetEase QChat's QChatMessageQuickCommentDetail: the quick comments on one message. */
public interface QChatMessageQuickCommentDetail {
    Long getServerId();
    Long getChannelId();
    Long getMsgIdServer();
    int getTotalCount();
    long getLastUpdateTime();
    List<QChatQuickCommentDetail> getDetails();
}
