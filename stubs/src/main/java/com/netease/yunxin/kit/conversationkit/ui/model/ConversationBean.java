package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;

/** Stand-in for the yunxin kit's ConversationBean: one row of the conversation list. */
public class ConversationBean {
    private final ConversationInfo infoData;

    public ConversationBean(ConversationInfo infoData) {
        this.infoData = infoData;
    }

    public ConversationInfo getInfoData() {
        return infoData;
    }
}
