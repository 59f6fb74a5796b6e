/*
 * Holds one quick-comment type with its count, a self flag and a short list of commenter accounts.
 * parseFromJson decodes these from the keys type, count, self and topN, falling back to the
 * org.json defaults when a key is missing.
 */
package com.netease.nimlib.qchat.entity;

import com.netease.nimlib.sdk.qchat.model.QChatQuickCommentDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QChatQuickCommentDetailImpl implements QChatQuickCommentDetail {
    private int type;
    private int count;
    private boolean self;
    private List<String> severalAccids;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean hasSelf() {
        return self;
    }

    @Override
    public List<String> getSeveralAccids() {
        return severalAccids;
    }

    /**
     * Missing type or count read as 0, and a missing self reads as false. severalAccids stays null
     * when topN is missing or is not an array.
     */
    public static QChatQuickCommentDetail parseFromJson(JSONObject jsonObject) {
        QChatQuickCommentDetailImpl impl = new QChatQuickCommentDetailImpl();
        impl.type = jsonObject.optInt("type");
        impl.count = jsonObject.optInt("count");
        impl.self = jsonObject.optBoolean("self");
        JSONArray array = jsonObject.optJSONArray("topN");
        if(array != null) {
            int len = array.length();
            List<String> ids = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // optString turns a non-string element into its text form, so numeric entries are
                // kept as strings.
                String item = array.optString(i);
                if(item != null) {
                    ids.add(item);
                }
            }
            impl.severalAccids = ids;
        }

        return impl;
    }
}
