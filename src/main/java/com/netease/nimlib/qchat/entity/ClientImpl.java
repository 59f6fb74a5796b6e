/*
 * Describes one logged-in client endpoint decoded from a protocol packet and returned through
 * QChatClient. Unlike the other entities here, it has a public setter for every field. fromPacket
 * fills the object through those setters rather than by assigning fields directly.
 */
package com.netease.nimlib.qchat.entity;

import com.netease.nimlib.push.packet.property.PacketReader;
import com.netease.nimlib.sdk.qchat.model.QChatClient;

/**
 * 服务器客户端信息
 */
public class ClientImpl implements QChatClient {

    /**
     * 客户端类型
     */
    private int clientType;

    /**
     * 系统
     */
    private String os;

    /**
     * 登陆时间
     */
    private long loginTime;

    /**
     * 终端的ip
     */
    private String clientIp;

    /**
     * 终端的端口
     */
    private String clientPort;

    /**
     * deviceInfo
     */
    private String deviceInfo;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 自定义标记
     */
    private String customTag;

    /**
     * 自定义客户端类型
     */
    private int customClientType;

    /**
     * 登录类型
     */
    private int loginType;

    /**
     * 登录子类型
     */
    private int loginSubType;

    @Override
    public int getClientType() {
        return clientType;
    }

    /**
     * Each setter stores its value with no validation, and fromPacket relies on them to populate a
     * fresh object.
     */
    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    @Override
    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    @Override
    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    @Override
    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    /**
     * The port is kept as a String because fromPacket reads tag 104 with getString.
     */
    @Override
    public String getClientPort() {
        return clientPort;
    }

    public void setClientPort(String clientPort) {
        this.clientPort = clientPort;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String getCustomTag() {
        return customTag;
    }

    public void setCustomTag(String customTag) {
        this.customTag = customTag;
    }

    @Override
    public int getCustomClientType() {
        return customClientType;
    }

    public void setCustomClientType(int customClientType) {
        this.customClientType = customClientType;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginSubType() {
        return loginSubType;
    }

    public void setLoginSubType(int loginSubType) {
        this.loginSubType = loginSubType;
    }

    /**
     * The reader must be non-null, since it is used without a check. Tags: 6 client type, 8 device
     * id, 12 custom tag, 13 custom client type, 30 os, 100 and 101 login type and subtype, 102
     * device info, 103 ip, 104 port, 105 login time.
     */
    public static ClientImpl fromPacket(PacketReader reader) {
        final ClientImpl clientImpl = new ClientImpl();
        clientImpl.setClientType(reader.getInteger(6));
        clientImpl.setOs(reader.getString(30));
        clientImpl.setLoginTime(reader.getLong(105));
        clientImpl.setClientIp(reader.getString(103));
        clientImpl.setClientPort(reader.getString(104));
        clientImpl.setDeviceInfo(reader.getString(102));
        clientImpl.setDeviceId(reader.getString(8));
        clientImpl.setCustomTag(reader.getString(12));
        clientImpl.setCustomClientType(reader.getInteger(13));
        clientImpl.setLoginType(reader.getInteger(100));
        clientImpl.setLoginSubType(reader.getInteger(101));
        return clientImpl;
    }
}
