/*
 * Represents a member's permission overrides within one channel, decoded from a protocol packet
 * and exposed read-only through QChatMemberRole. fromPacket sets every field: it converts the
 * packed authorization string through AuthsParser and the member type integer through
 * QChatMemberType.typeOfValue. It has the same fields as ChannelCategoryMemberRoleImpl except for
 * a channel id in place of a category id, but uses its own tag numbers.
 */
package com.netease.nimlib.qchat.entity;

import com.netease.nimlib.push.packet.property.PacketReader;
import com.netease.nimlib.qchat.util.AuthsParser;
import com.netease.nimlib.sdk.qchat.enums.QChatMemberType;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.model.QChatMemberRole;

import java.util.Map;

/**
 * 频道成员角色
 */
public class MemberRoleImpl implements QChatMemberRole {

    /**
     * 服务器ID
     */
    private long serverId;

    /**
     * ID
     */
    private long memberId;

    /**
     * 账号accid
     */
    private String accid;

    /**
     * 频道ID
     */
    private long channelId;

    /**
     * 资源授权
     */
    private Map<QChatRoleResource, QChatRoleOption> resourceAuths;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * 昵称
     */
    private String nick;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 自定义字段
     */
    private String custom;

    /**
     * 群成员类型
     */
    private QChatMemberType type = QChatMemberType.Normal;

    /**
     * 入服时间
     */
    private Long joinTime;

    /**
     * 邀请人信息
     */
    private String inviter;

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public long getId() {
        return memberId;
    }

    @Override
    public String getAccid() {
        return accid;
    }

    @Override
    public long getChannelId() {
        return channelId;
    }

    /**
     * Returns the stored map directly, without copying.
     */
    @Override
    public Map<QChatRoleResource, QChatRoleOption> getResourceAuths() {
        return resourceAuths;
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
    public String getNick() {
        return nick;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getCustom() {
        return custom;
    }

    @Override
    public QChatMemberType getType() {
        return type;
    }

    @Override
    public Long getJointime() {
        return joinTime;
    }

    @Override
    public String getInviter() {
        return inviter;
    }

    /**
     * Returns null for a null reader. Tags 1 to 13 follow the field order: server, member id,
     * accid, channel, authorizations, create and update time, nick, avatar, custom, type, join
     * time and inviter. The numbering differs from the category variant, where member id is tag 1.
     */
    public static MemberRoleImpl fromPacket(PacketReader reader) {
        if (reader == null) {
            return null;
        }
        MemberRoleImpl memberRole = new MemberRoleImpl();
        memberRole.serverId = reader.getLong(1);
        memberRole.memberId = reader.getLong(2);
        memberRole.accid = reader.getString(3);
        memberRole.channelId = reader.getLong(4);
        memberRole.resourceAuths = AuthsParser.parse(reader.getString(5));
        memberRole.createTime = reader.getLong(6);
        memberRole.updateTime = reader.getLong(7);
        memberRole.nick = reader.getString(8);
        memberRole.avatar = reader.getString(9);
        memberRole.custom = reader.getString(10);
        // Overwrites the Normal default with typeOfValue's result for tag 11 on every parse.
        memberRole.type = QChatMemberType.typeOfValue(reader.getInteger(11));
        memberRole.joinTime = reader.getLong(12);
        memberRole.inviter = reader.getString(13);
        return memberRole;
    }

}
