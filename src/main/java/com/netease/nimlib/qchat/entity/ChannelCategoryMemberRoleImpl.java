/*
 * Represents a member's permission overrides within one channel category. It is decoded from a
 * protocol packet and exposed read-only through QChatChannelCategoryMemberRole. fromPacket fills
 * every field: AuthsParser turns the packed permission string into a resource-to-option map, and
 * the member type integer becomes a QChatMemberType. The tag numbers fromPacket uses belong to
 * this record's layout and differ from MemberRoleImpl's.
 */
package com.netease.nimlib.qchat.entity;

import com.netease.nimlib.push.packet.property.PacketReader;
import com.netease.nimlib.qchat.util.AuthsParser;
import com.netease.nimlib.sdk.qchat.enums.QChatMemberType;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategoryMemberRole;

import java.util.Map;

/**
 * 群成员角色
 */
public class ChannelCategoryMemberRoleImpl implements QChatChannelCategoryMemberRole {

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
     * 子组id
     */
    private long categoryId;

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
    public long getCategoryId() {
        return categoryId;
    }

    /**
     * Returns the map built in fromPacket itself, not a copy, so changes made through it are seen
     * by every holder of this object.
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
    public Long getJoinTime() {
        return joinTime;
    }

    @Override
    public String getInviter() {
        return inviter;
    }

    /**
     * Returns null for a null reader. Mind the tag order: member id is tag 1 and server id is tag
     * 5. The rest are accid 3, category 4, times 7 and 8, auths 9, nick, avatar and custom 10 to
     * 12, type 13, join time 14 and inviter 15. Tags 2 and 6 are not read.
     */
    public static ChannelCategoryMemberRoleImpl fromPacket(PacketReader reader) {
        if (reader == null) {
            return null;
        }
        ChannelCategoryMemberRoleImpl memberRole = new ChannelCategoryMemberRoleImpl();
        memberRole.serverId = reader.getLong(5);
        memberRole.memberId = reader.getLong(1);
        memberRole.accid = reader.getString(3);
        memberRole.categoryId = reader.getLong(4);
        memberRole.resourceAuths = AuthsParser.parse(reader.getString(9));
        memberRole.createTime = reader.getLong(7);
        memberRole.updateTime = reader.getLong(8);
        memberRole.nick = reader.getString(10);
        memberRole.avatar = reader.getString(11);
        memberRole.custom = reader.getString(12);
        // This overwrites the Normal default, so after parsing the field holds typeOfValue's
        // result for tag 13 rather than Normal.
        memberRole.type = QChatMemberType.typeOfValue(reader.getInteger(13));
        memberRole.joinTime = reader.getLong(14);
        memberRole.inviter = reader.getString(15);
        return memberRole;
    }

}
