package com.netease.nimlib.sdk.qchat.param;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessageAntiSpamOption;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Stand-in for NetEase QChat's QChatSendMessageParam: what a message to send holds (server, channel, type, body). */
public class QChatSendMessageParam {
    private final String uuid = UUID.randomUUID().toString();
    private final long serverId;
    private final long channelId;
    private final MsgTypeEnum type;
    private String attach;
    private String body;
    private Map<String, Object> extension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private List<String> mentionedAccidList;
    private boolean mentionedAll;
    private boolean historyEnable = true;
    private boolean pushEnable;
    private boolean needBadge = true;
    private boolean needPushNick = true;
    private boolean routeEnable = true;
    private Integer serverStatus;
    private QChatMessageAntiSpamOption antiSpamOption;
    private String env;

    public QChatSendMessageParam(long serverId, long channelId, MsgTypeEnum type) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.type = type;
    }

    public String getUuid() { return uuid; }
    public long getServerId() { return serverId; }
    public long getChannelId() { return channelId; }
    public MsgTypeEnum getType() { return type; }
    public String getAttach() { return attach; }
    public void setAttach(String attach) { this.attach = attach; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public Map<String, Object> getExtension() { return extension; }
    public void setExtension(Map<String, Object> extension) { this.extension = extension; }
    /**
     * Push, mention, history and badge fields only keep their defaults here: unlike the NetEase
     * class, this stub has no setters for them.
     */
    public String getPushContent() { return pushContent; }
    public Map<String, Object> getPushPayload() { return pushPayload; }
    public List<String> getMentionedAccidList() { return mentionedAccidList; }
    public boolean isMentionedAll() { return mentionedAll; }
    public boolean isHistoryEnable() { return historyEnable; }
    public boolean isPushEnable() { return pushEnable; }
    public boolean isNeedBadge() { return needBadge; }
    public boolean isNeedPushNick() { return needPushNick; }
    public boolean isRouteEnable() { return routeEnable; }
    public Integer getServerStatus() { return serverStatus; }
    public QChatMessageAntiSpamOption getAntiSpamOption() { return antiSpamOption; }
    public String getEnv() { return env; }
}
