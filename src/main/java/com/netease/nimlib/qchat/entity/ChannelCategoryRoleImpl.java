/*
 * Represents an identity group (role) scoped to one channel category, decoded from a protocol
 * packet and exposed read-only through QChatChannelCategoryRole. Fields are assigned only in
 * fromPacket. It converts the packed authorization string with AuthsParser and the role type
 * integer with QChatRoleType.typeOfValue.
 */
package com.netease.nimlib.qchat.entity;

import com.netease.nimlib.push.packet.property.PacketReader;
import com.netease.nimlib.qchat.util.AuthsParser;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleType;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategoryRole;

import java.util.Map;

/**
 * 子组身份组
 */

public class ChannelCategoryRoleImpl implements QChatChannelCategoryRole {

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
     * 子组id
     */
    private long categoryId;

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
    public long getCategoryId() {
        return categoryId;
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
     * Returns the stored map directly, not a copy.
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
     * Returns null for a null reader. Tags: 1 role id, 3 category, 4 server, 5 parent role, 6
     * type, 8 and 9 create and update time, 10 authorizations, 11 to 13 name, icon and ext. Tags 2
     * and 7 are not read. This layout differs from ChannelRoleImpl's, so tag numbers must not be
     * copied between the two parsers.
     */
    public static ChannelCategoryRoleImpl fromPacket(PacketReader reader) {
        if (reader == null) {
            return null;
        }

        ChannelCategoryRoleImpl role = new ChannelCategoryRoleImpl();
        role.serverId = reader.getLong(4);
        role.categoryId = reader.getLong(3);
        role.roleId = reader.getLong(1);
        role.parentRoleId = reader.getLong(5);
        role.name = reader.getString(11);
        role.icon = reader.getString(12);
        role.ext = reader.getString(13);
        // Tag 10 holds the authorizations as one string, which is parsed into the
        // resource-to-option map. What an empty or absent string yields is decided by AuthsParser.
        role.resourceAuths = AuthsParser.parse(reader.getString(10));
        role.type = QChatRoleType.typeOfValue(reader.getInteger(6));
        role.createTime = reader.getLong(8);
        role.updateTime = reader.getLong(9);
        return role;
    }

}
