package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for NetEase IM's ChatRoomQueueChangeAttachment: a change of the chat room's queue (one key, or a batch in contentMap). */
public class ChatRoomQueueChangeAttachment extends ChatRoomNotificationAttachment {
    private final ChatRoomQueueChangeType changeType;
    private final String key;
    private final String content;
    private final HashMap<String, String> contentMap;

    public ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType changeType, String key, String content,
                                         Map<String, String> contentMap, List<String> targets, Map<String, Object> extension) {
        super(changeType == ChatRoomQueueChangeType.BATCH_UPDATE ? NotificationType.ChatRoomQueueBatchChange
                : NotificationType.ChatRoomQueueChange, targets, null, extension);
        this.changeType = changeType;
        this.key = key;
        this.content = content;
        this.contentMap = contentMap == null ? null : new HashMap<>(contentMap);
    }

    public ChatRoomQueueChangeType getChatRoomQueueChangeType() { return changeType; }
    public String getKey() { return key; }
    public String getContent() { return content; }
    public Map<String, String> getContentMap() { return contentMap; }
}
