package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.enums.QChatNotifyReason;
import java.util.List;
import java.util.Map;

/** Stand-in for NetEase QChat's QChatMessageInternal: the fields of a QChat message. */
public interface QChatMessageInternal {
    long getQChatServerId();
    long getQChatChannelId();
    String getFromAccount();
    int getFromClientType();
    String getFromDeviceId();
    String getFromNick();
    long getTime();
    long getUpdateTime();
    MsgTypeEnum getMsgType();
    String getContent();
    void setContent(String content);
    String getAttachStr();
    Map<String, Object> getRemoteExtension();
    void setRemoteExtension(Map<String, Object> remoteExtension);
    String getUuid();
    long getMsgIdServer();
    boolean isResend();
    int getServerStatus();
    void setServerStatus(int serverStatus);
    Map<String, Object> getPushPayload();
    String getPushContent();
    List<String> getMentionedAccidList();
    boolean isMentionedAll();
    boolean isHistoryEnable();
    boolean isPushEnable();
    boolean isNeedBadge();
    boolean isNeedPushNick();
    boolean isRouteEnable();
    QChatNotifyReason getNotifyReason();
    MsgStatusEnum getSendMsgStatus();
    void setSendMsgStatus(MsgStatusEnum status);
    MsgAttachment getAttachment();
    void setAttachment(MsgAttachment attachment);
    AttachStatusEnum getAttachStatus();
    void setAttachStatus(AttachStatusEnum status);
    String getEnv();
    void setEnv(String env);
    String getCallbackExtension();
    QChatMessageRefer getReplyRefer();
    QChatMessageRefer getThreadRefer();
    boolean isRootThread();
    void setMessageThread(QChatMessage message);
    QChatMessageAntiSpamOption getAntiSpamOption();
    QChatMessageAntiSpamResult getAntiSpamResult();
    QChatMsgUpdateContent getUpdateContent();
    QChatMsgUpdateInfo getUpdateOperatorInfo();
}
