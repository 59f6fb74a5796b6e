package com.netease.nimlib.sdk.qchat.model;

import java.util.List;

/** Stand-in for NetEase QChat's QChatQuickCommentDetail: one quick-comment type on a message. */
public interface QChatQuickCommentDetail {
    int getType();
    int getCount();
    boolean hasSelf();
    List<String> getSeveralAccids();
}
