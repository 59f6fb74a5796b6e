/*
 * Holds the quick-comment summary of one message, built only by parseFromPacket from numbered
 * packet fields. The per-type breakdown arrives as a JSON array string, and each element is
 * decoded by QChatQuickCommentDetailImpl.parseFromJson.
 */
package com.netease.nimlib.qchat.entity;

import android.text.TextUtils;

import com.netease.nimlib.sdk.qchat.model.QChatMessageQuickCommentDetail;
import com.netease.nimlib.sdk.qchat.model.QChatQuickCommentDetail;
import com.netease.nimlib.push.packet.marshal.PacketReader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QChatMessageQuickCommentDetailImpl implements QChatMessageQuickCommentDetail {
    private Long serverId;
    private Long channelId;
    private Long msgIdServer;
    private int totalCount;
    private long lastUpdateTime;

    /**
     * Stays null when the packet has no details string or when its JSON fails to parse.
     */
    private List<QChatQuickCommentDetail> details;

    @Override
    public Long getServerId() {
        return serverId;
    }

    @Override
    public Long getChannelId() {
        return channelId;
    }

    @Override
    public Long getMsgIdServer() {
        return msgIdServer;
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public List<QChatQuickCommentDetail> getDetails() {
        return details;
    }

    /**
     * Returns null only for a null reader; otherwise it returns an instance even when the details
     * cannot be parsed.
     */
    public static QChatMessageQuickCommentDetailImpl parseFromPacket(PacketReader reader) {
        if (reader == null) {
            return null;
        }

        QChatMessageQuickCommentDetailImpl impl = new QChatMessageQuickCommentDetailImpl();
        impl.serverId = reader.getLong(1);
        impl.channelId = reader.getLong(2);
        impl.msgIdServer = reader.getLong(3);
        impl.totalCount = reader.getInt(4);
        impl.lastUpdateTime = reader.getLong(5);

        String details = reader.getString(6);

        // The list is assigned only after all elements parse, so a JSONException prints its trace
        // and leaves details null instead of partly filled. Each element is cast to JSONObject,
        // and only JSONException is caught.
        if (!TextUtils.isEmpty(details)) {
            try {
                JSONArray array = new JSONArray(details);
                int len = array.length();
                List<QChatQuickCommentDetail> list = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    QChatQuickCommentDetail quickCommentDetail = QChatQuickCommentDetailImpl.parseFromJson((JSONObject) array.get(i));
                    list.add(quickCommentDetail);
                }
                impl.details = list;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return impl;
    }
}
