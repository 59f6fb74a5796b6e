package com.netease.yunxin.kit.contactkit.repo;

import com.netease.nimlib.LocalIMServer;

/** Stand-in for the yunxin kit's ContactRepo: whether the logged-in account has black-listed an account. */
public final class ContactRepo {
    private ContactRepo() {
    }

    public static boolean isBlackList(String account) {
        return LocalIMServer.get().isInBlackList(account);
    }
}
