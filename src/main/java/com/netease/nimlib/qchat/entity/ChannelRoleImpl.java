/*
 * Represents an identity group (role) bound to a single channel, decoded from a protocol packet
 * and exposed read-only through QChatChannelRole. fromPacket fills every field. It parses the
 * packed authorization string with AuthsParser and maps the role type integer with
 * QChatRoleType.typeOfValue.
 */
package com.netease.nimlib.qchat.entity;

import com.netease.nimlib.push.packet.property.PacketReader;
import com.netease.nimlib.qchat.util.AuthsParser;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleType;
import com.netease.nimlib.sdk.qchat.model.QChatChannelRole;

import java.util.Map;

/**
 * 频道身份组
 */
public class ChannelRoleImpl implements QChatChannelRole {

    /**
     * 服务器id
     */
    private long serverId;

    /**
     * 身份组id
     */
    private long roleId;

    /**
     * 直接父身份组id
     */
    private long parentRoleId;

    /**
     * 频道id
     */
    private long channelId;

    /**
     * 身份组名字
     */
    private String name;

    /**
     * 身份组图标
     */
    private String icon;

    /**
     * 扩展字段
     */
    private String ext;

    /**
     * 身份组资源授权项目
     */
    private Map<QChatRoleResource, QChatRoleOption> resourceAuths;

    /**
     * 身份组类型
     */
    private QChatRoleType type;

    /**
     * 身份组创建时间
     */
    private long createTime;

    /**
     * 身份组更新时间
     */
    private long updateTime;


    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public long getRoleId() {
        return roleId;
    }

    @Override
    public long getParentRoleId() {
        return parentRoleId;
    }

    @Override
    public long getChannelId() {
        return channelId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getExt() {
        return ext;
    }

    /**
     * Returns the stored map directly, so changes made through it are seen by every holder of this
     * object.
     */
    @Override
    public Map<QChatRoleResource, QChatRoleOption> getResourceAuths() {
        return resourceAuths;
    }

    @Override
    public QChatRoleType getType() {
        return type;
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
     * Returns null for a null reader. Tags run without gaps: 1 server, 2 role, 3 parent role, 4
     * channel, 5 to 7 name, icon and ext, 8 authorizations, 9 type, 10 and 11 create and update
     * time. This layout differs from ChannelCategoryRoleImpl's, so tag numbers must not be copied
     * between the two.
     */
    public static ChannelRoleImpl fromPacket(final PacketReader reader) {
        if (reader == null) {
            return null;
        }
        ChannelRoleImpl channelRole = new ChannelRoleImpl();
        channelRole.serverId = reader.getLong(1);
        channelRole.channelId = reader.getLong(4);
        channelRole.roleId = reader.getLong(2);
        channelRole.parentRoleId = reader.getLong(3);
        channelRole.name = reader.getString(5);
        channelRole.icon = reader.getString(6);
        channelRole.ext = reader.getString(7);
        // Tag 8 carries all authorizations as one string, which AuthsParser turns into the
        // resource-to-option map.
        channelRole.resourceAuths = AuthsParser.parse(reader.getString(8));
        channelRole.type = QChatRoleType.typeOfValue(reader.getInteger(9));
        channelRole.createTime = reader.getLong(10);
        channelRole.updateTime = reader.getLong(11);
        return channelRole;
    }

}
