package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for NetEase IM's ChatRoomNotificationAttachment: a chat-room event (member in/out, mute, manager...) with its targets and extension. */
public class ChatRoomNotificationAttachment implements MsgAttachment {
    private NotificationType type;
    private String operator;
    private String operatorNick;
    private ArrayList<String> targets;
    private ArrayList<String> targetNicks;
    private HashMap<String, Object> extension;

    public ChatRoomNotificationAttachment() {
    }

    public ChatRoomNotificationAttachment(NotificationType type, List<String> targets, List<String> targetNicks, Map<String, Object> extension) {
        this.type = type;
        this.targets = targets == null ? null : new ArrayList<>(targets);
        this.targetNicks = targetNicks == null ? null : new ArrayList<>(targetNicks);
        this.extension = extension == null ? null : new HashMap<>(extension);
    }

    public NotificationType getType() { return type; }
    public void setType(NotificationType type) { this.type = type; }
    public String getOperator() { return operator; }
    public void setOperator(String operator) { this.operator = operator; }
    public String getOperatorNick() { return operatorNick; }
    public void setOperatorNick(String operatorNick) { this.operatorNick = operatorNick; }
    public List<String> getTargets() { return targets; }
    public List<String> getTargetNicks() { return targetNicks; }
    public Map<String, Object> getExtension() { return extension; }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type == null ? null : type.name());
            json.put("operator", operator);
            json.put("targets", targets == null ? null : new org.json.JSONArray(targets));
            json.put("targetNicks", targetNicks == null ? null : new org.json.JSONArray(targetNicks));
            json.put("extension", extension == null ? null : new JSONObject(extension));
        } catch (Exception ignored) {
            // JSONObject.put only throws on non-finite numbers
        }
        return json.toString();
    }
}
