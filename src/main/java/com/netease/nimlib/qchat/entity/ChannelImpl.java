/*
 * Models a channel that can be built from a binary packet or from a JSON object keyed by the same
 * numeric tags. Unlike the role classes it is partly mutable: name, topic, custom, type, valid and
 * viewMode have setters. Ids, times, owner, category and sync mode are set only by the two
 * factories. The channel type is kept as a raw int and converted on each getType call. In both
 * sources tags 13 and 14 are optional and leave categoryId and syncMode null when absent, and a
 * missing valid tag is read as valid.
 */
package com.netease.nimlib.qchat.entity;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.property.PacketReader;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelMode;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelSyncMode;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelType;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;

import org.json.JSONObject;

/**
 * 频道信息
 */
public class ChannelImpl implements QChatChannel {

    /**
     * 频道id
     */
    private long channelId;

    /**
     * 服务器id
     */
    private long serverId;

    /**
     * 频道名
     */
    private String name;

    /**
     *  频道话题
     */
    private String topic;

    /**
     * 自定义字段
     */
    private String custom;

    /**
     * 频道类型
     */
    private int type = QChatChannelType.MessageChannel.getValue();

    /**
     * 合法状态
     */
    private boolean valid;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * 频道所有者
     */
    private String owner;

    /**
     * 频道可见类型
     */
    private QChatChannelMode viewMode;

    /**
     * 子组id
     */
    private Long categoryId;

    /**
     * 同步模式
     */
    private QChatChannelSyncMode syncMode;

    @Override
    public long getChannelId() {
        return channelId;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTopic() {
        return topic;
    }

    @Override
    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public String getCustom() {
        return custom;
    }

    @Override
    public void setCustom(String custom) {
        this.custom = custom;
    }

    /**
     * Converts the stored int on every call. An integer read from the wire is kept unchanged, and
     * only the mapped result is returned.
     */
    @Override
    public QChatChannelType getType() {
        return QChatChannelType.typeOfValue(type);
    }

    /**
     * A null argument is ignored, so the current type is kept rather than cleared; the int field
     * cannot hold null.
     */
    @Override
    public void setType(QChatChannelType type) {
        if (type == null) {
            return;
        }
        this.type = type.getValue();
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String getOwner() {
        return owner;
    }

    @Override
    public QChatChannelMode getViewMode() {
        return viewMode;
    }

    @Override
    public void setViewMode(QChatChannelMode viewMode) {
        this.viewMode = viewMode;
    }

    /**
     * Boxed so that null can mean no category: both factories leave it null when tag 13 is absent.
     */
    @Override
    public Long getCategoryId() {
        return categoryId;
    }

    @Override
    public QChatChannelSyncMode getSyncMode() {
        return syncMode;
    }

    /**
     * Returns null for a null reader. Tag 7 is read without a presence check, so it always
     * replaces the MessageChannel default with the integer the reader returns. Tag 3 is not read.
     */
    public static ChannelImpl fromPacket(PacketReader reader) {
        if (reader == null) {
            return null;
        }
        ChannelImpl qChatChannel = new ChannelImpl();
        qChatChannel.channelId = reader.getLong(1);
        qChatChannel.serverId = reader.getLong(2);
        qChatChannel.name = reader.getString(4);
        qChatChannel.topic = reader.getString(5);
        qChatChannel.custom = reader.getString(6);
        qChatChannel.type = reader.getInteger(7);
        // A missing tag 8 means valid. Otherwise any non-zero value is valid, e.g. 0 gives false
        // and 1 gives true.
        if (reader.has(8)) {
            qChatChannel.valid = reader.getInteger(8) != 0;
        } else {
            qChatChannel.valid = true;
        }
        qChatChannel.createTime = reader.getLong(9);
        qChatChannel.updateTime = reader.getLong(10);
        qChatChannel.owner = reader.getString(11);
        qChatChannel.viewMode = QChatChannelMode.typeOfValue(reader.getInteger(12));

        // categoryId and syncMode are assigned only when their tags are present, so null tells an
        // absent tag apart from a value of 0.
        if (reader.has(13)) {
            qChatChannel.categoryId = reader.getLong(13);
        }
        if (reader.has(14)) {
            qChatChannel.syncMode = QChatChannelSyncMode.typeOfValue(reader.getInteger(14));
        }
        return qChatChannel;
    }

    /**
     * Each key is a tag number as a decimal string, parsed in its own try block. A bad value is
     * printed and leaves only that field at its default, and later fields are still read.
     * optString returns an empty string for absent keys, so string fields become empty rather than
     * null and numeric fields stay 0.
     */
    public static QChatChannel fromJson(JSONObject obj) {
        ChannelImpl channel = new ChannelImpl();

        try {
            String channelIdStr = obj.optString(String.valueOf(1));
            if (!TextUtils.isEmpty(channelIdStr)) {
                channel.channelId = Long.parseLong(channelIdStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String serverIdStr = obj.optString(String.valueOf(2));
            if (!TextUtils.isEmpty(serverIdStr)) {
                channel.serverId = Long.parseLong(serverIdStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            channel.name = obj.optString(String.valueOf(4));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            channel.topic = obj.optString(String.valueOf(5));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            channel.custom = obj.optString(String.valueOf(6));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String typeStr = obj.optString(String.valueOf(7));
            if (!TextUtils.isEmpty(typeStr)) {
                // When key 7 is absent, the MessageChannel default set at construction survives,
                // unlike in fromPacket.
                channel.type = Integer.parseInt(typeStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String validStr = obj.optString(String.valueOf(8));
            // "0" gives false, "5" gives true, and absent or empty gives true. A non-numeric value
            // throws before assignment, so valid keeps false.
            if (!TextUtils.isEmpty(validStr)) {
                channel.valid = Integer.parseInt(validStr) != 0;
            } else {
                channel.valid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String createTimeStr = obj.optString(String.valueOf(9));
            if (!TextUtils.isEmpty(createTimeStr)) {
                channel.createTime = Long.parseLong(createTimeStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String updateTimeStr = obj.optString(String.valueOf(10));
            if (!TextUtils.isEmpty(updateTimeStr)) {
                channel.updateTime = Long.parseLong(updateTimeStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            channel.owner = obj.optString(String.valueOf(11));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String viewModeStr = obj.optString(String.valueOf(12));
            if (!TextUtils.isEmpty(viewModeStr)) {
                channel.viewMode = QChatChannelMode.typeOfValue(Integer.parseInt(viewModeStr));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String categoryIdStr = obj.optString(String.valueOf(13));
            if (!TextUtils.isEmpty(categoryIdStr)) {
                // Example: "13":"42" sets categoryId to 42, while a missing key leaves it null,
                // matching fromPacket.
                channel.categoryId = Long.parseLong(categoryIdStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String syncModeStr = obj.optString(String.valueOf(14));
            if (!TextUtils.isEmpty(syncModeStr)) {
                channel.syncMode = QChatChannelSyncMode.typeOfValue(Integer.parseInt(syncModeStr));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return channel;
    }

    /**
     * Prints type as the raw int, and valid under the label validFlag.
     */
    @Override
    public String toString() {
        return "QChatChannelImpl{" +
                "channelId=" + channelId +
                ", serverId=" + serverId +
                ", name='" + name + '\'' +
                ", topic='" + topic + '\'' +
                ", custom='" + custom + '\'' +
                ", type=" + type +
                ", validFlag=" + valid +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", owner='" + owner + '\'' +
                ", viewMode=" + viewMode +
                ", categoryId=" + categoryId +
                ", syncMode=" + syncMode +
                '}';
    }
}
