package com.netease.yunxin.kit.corekit.im.model;

import java.io.Serializable;

/** Stand-in for the yunxin kit's UserInfo: an IM account with its name and avatar. */
public class UserInfo implements Serializable {
    private final String account;
    private final String name;
    private final String avatar;

    public UserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() { return account; }
    public String getName() { return name; }
    public String getAvatar() { return avatar; }

    @Override
    public String toString() {
        return "UserInfo{" + account + " " + name + "}";
    }
}
