/*
 * Holds one banned server member record read from a protocol packet and exposes it read-only
 * through QChatBannedServerMember. The fields are private and are assigned only in fromPacket, so
 * every getter returns what the packet tags carried.
 */
package com.netease.nimlib.qchat.entity;

import com.netease.nimlib.push.packet.property.PacketReader;
import com.netease.nimlib.sdk.qchat.model.QChatBannedServerMember;

/**
 * 封禁的群成员信息
 */
public class BannedServerMemberImpl implements QChatBannedServerMember {

    private long serverId;

    private String accid;

    private String custom;

    private long banTime;

    private boolean valid;

    private long createTime;

    private long updateTime;

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public String getAccid() {
        return accid;
    }

    @Override
    public String getCustom() {
        return custom;
    }

    @Override
    public long getBanTime() {
        return banTime;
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

    /**
     * Returns null for a null reader. Otherwise it copies tags 1, 3, 4, 5, 7 and 8 straight into
     * fields; tag 2 is not read.
     */
    public static BannedServerMemberImpl fromPacket(PacketReader reader) {
        if (reader == null) {
            return null;
        }
        BannedServerMemberImpl serverMember = new BannedServerMemberImpl();
        serverMember.serverId = reader.getLong(1);
        serverMember.accid = reader.getString(3);
        serverMember.custom = reader.getString(4);
        serverMember.banTime = reader.getLong(5);
        // 未下发时视为有效
        if (reader.has(6)) {
            // Any non-zero integer counts as valid: tag 6 = 0 gives false, while 1 or 3 gives
            // true.
            serverMember.valid = reader.getInteger(6) != 0;
        } else {
            serverMember.valid = true;
        }
        serverMember.createTime = reader.getLong(7);
        serverMember.updateTime = reader.getLong(8);
        return serverMember;
    }

}
