package com.netease.nimlib;

/** Stand-in for NetEase IM's AccountInfo: the account logged in to the in-process IM (null when none). */
public final class AccountInfo {
    private AccountInfo() {
    }

    public static String getAccount() {
        return LocalIMServer.get().getAccount();
    }
}
