/*
 * Builds a read-only channel category from either a binary packet (fromPacket) or a JSON object
 * (fromJson), both keyed by the same numeric tags, and exposes it through QChatChannelCategory.
 * Both paths treat a missing valid tag as valid. fromPacket reads each field directly once the
 * reader is known to be non-null. fromJson parses each field inside its own try block, so one
 * malformed value leaves only that field at its default and the later fields are still read.
 */
package com.netease.nimlib.qchat.entity;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.property.PacketReader;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelMode;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategory;

import org.json.JSONObject;

/**
 * 子组信息
 */

public class ChannelCategoryImpl implements QChatChannelCategory {

    private long categoryId;

    private long serverId;

    private String name;

    private String custom;

    private String owner;

    private QChatChannelMode viewMode;

    private boolean valid;

    private long createTime;

    private long updateTime;

    private int channelNumber;

    @Override
    public long getCategoryId() {
        return categoryId;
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
    public String getCustom() {
        return custom;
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
    public boolean isValid() {
        return valid;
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
    public int getChannelNumber() {
        return channelNumber;
    }

    /**
     * Returns null for a null reader. Tags: 1 id, 2 server, 4 name, 5 custom, 6 owner, 7 view
     * mode, 8 valid, 9 and 10 create and update time, 11 channel count. Tag 3 is not read.
     */
    public static ChannelCategoryImpl fromPacket(PacketReader reader) {
        if (reader == null) {
            return null;
        }
        ChannelCategoryImpl qChatChannelCate = new ChannelCategoryImpl();
        qChatChannelCate.categoryId = reader.getLong(1);
        qChatChannelCate.serverId = reader.getLong(2);
        qChatChannelCate.name = reader.getString(4);
        qChatChannelCate.custom = reader.getString(5);
        // A missing tag 8 means valid. When it is present, any non-zero value means valid, so 0
        // gives false and 1 gives true.
        if (reader.has(8)) {
            qChatChannelCate.valid = reader.getInteger(8) != 0;
        } else {
            qChatChannelCate.valid = true;
        }
        qChatChannelCate.owner = reader.getString(6);
        // viewMode is whatever typeOfValue returns for the integer; how unknown values map is
        // decided inside QChatChannelMode.
        qChatChannelCate.viewMode = QChatChannelMode.typeOfValue(reader.getInteger(7));
        qChatChannelCate.createTime = reader.getLong(9);
        qChatChannelCate.updateTime = reader.getLong(10);
        qChatChannelCate.channelNumber = reader.getInteger(11);
        return qChatChannelCate;
    }

    /**
     * Keys are the tag numbers as decimal strings, e.g. "1" for the category id. optString yields
     * an empty string for an absent key, so numeric fields stay 0 and string fields become empty
     * rather than null. A value that fails to parse is printed and skipped, leaving that field at
     * its default.
     */
    public static QChatChannelCategory fromJson(JSONObject obj) {
        ChannelCategoryImpl category = new ChannelCategoryImpl();

        try {
            String categoryIdStr = obj.optString(String.valueOf(1));
            if (!TextUtils.isEmpty(categoryIdStr)) {
                category.categoryId = Long.parseLong(categoryIdStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String serverIdStr = obj.optString(String.valueOf(2));
            if (!TextUtils.isEmpty(serverIdStr)) {
                category.serverId = Long.parseLong(serverIdStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            category.name = obj.optString(String.valueOf(4));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            category.custom = obj.optString(String.valueOf(5));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String validStr = obj.optString(String.valueOf(8));
            // "0" gives false, "2" gives true, and absent gives true. A non-numeric string such as
            // "x" throws before either branch assigns, so valid stays false.
            if (!TextUtils.isEmpty(validStr)) {
                category.valid = Integer.parseInt(validStr) != 0;
            } else {
                category.valid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String createTimeStr = obj.optString(String.valueOf(9));
            if (!TextUtils.isEmpty(createTimeStr)) {
                category.createTime = Long.parseLong(createTimeStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String updateTimeStr = obj.optString(String.valueOf(10));
            if (!TextUtils.isEmpty(updateTimeStr)) {
                category.updateTime = Long.parseLong(updateTimeStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            category.owner = obj.optString(String.valueOf(6));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String viewModeStr = obj.optString(String.valueOf(7));
            // viewMode stays null when key 7 is absent, unlike fromPacket, which always calls
            // typeOfValue.
            if (!TextUtils.isEmpty(viewModeStr)) {
                category.viewMode = QChatChannelMode.typeOfValue(Integer.parseInt(viewModeStr));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String channelNumberStr = obj.optString(String.valueOf(11));
            if (!TextUtils.isEmpty(channelNumberStr)) {
                category.channelNumber = Integer.parseInt(channelNumberStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return category;
    }

}
