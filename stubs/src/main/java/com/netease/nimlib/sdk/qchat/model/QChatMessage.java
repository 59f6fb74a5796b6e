package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import java.util.Map;

/** Stand-in for NetEase QChat's QChatMessage: a QChat message as the app sees it: the fields plus direction, local state and identity. */
public interface QChatMessage extends QChatMessageInternal {
    boolean isTheSame(QChatMessage message);
    MsgDirectionEnum getDirect();
    void setDirect(MsgDirectionEnum direct);
    Map<String, Object> getLocalExtension();
    void setLocalExtension(Map<String, Object> localExtension);
    void setChecked(Boolean checked);
    Boolean isChecked();
    boolean isDeleted();
    void setStatus(MsgStatusEnum status);
    MsgStatusEnum getStatus();
}
