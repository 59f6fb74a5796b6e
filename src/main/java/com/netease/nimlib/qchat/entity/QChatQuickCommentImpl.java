/*
 * Plain data holder for one quick-comment operation. serverId, channelId, msgSenderAccid,
 * msgIdServer and msgTime identify the message, while type, opeAccid and operateType describe the
 * operation itself. Every field is an object reference, so any value that was never set reads as
 * null. The setters only assign, and nothing here checks that the values fit together.
 */
package com.netease.nimlib.qchat.entity;

import com.netease.nimlib.sdk.qchat.enums.QChatQuickCommentOperateType;
import com.netease.nimlib.sdk.qchat.model.QChatQuickComment;

public class QChatQuickCommentImpl implements QChatQuickComment {

    private Long serverId;
    private Long channelId;
    private String msgSenderAccid;
    private Long msgIdServer;
    private Long msgTime;
    private Integer type;
    private String opeAccid;
    private QChatQuickCommentOperateType operateType;

    @Override
    public Long getServerId() {
        return serverId;
    }

    @Override
    public Long getChannelId() {
        return channelId;
    }

    @Override
    public String getMsgSenderAccid() {
        return msgSenderAccid;
    }

    @Override
    public Long getMsgIdServer() {
        return msgIdServer;
    }

    @Override
    public Long getMsgTime() {
        return msgTime;
    }

    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public String getOpeAccid() {
        return opeAccid;
    }

    @Override
    public QChatQuickCommentOperateType getOperateType() {
        return operateType;
    }

    /**
     * Each setter stores its argument as given, null included; callers fill an instance field by
     * field before handing it out through the getters.
     */
    public void setOperateType(QChatQuickCommentOperateType operateType) {
        this.operateType = operateType;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setMsgSenderAccid(String msgSenderAccid) {
        this.msgSenderAccid = msgSenderAccid;
    }

    public void setMsgIdServer(Long msgIdServer) {
        this.msgIdServer = msgIdServer;
    }

    public void setMsgTime(Long msgTime) {
        this.msgTime = msgTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setOpeAccid(String opeAccid) {
        this.opeAccid = opeAccid;
    }
}
