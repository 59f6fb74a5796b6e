package com.netease.yunxin.kit.chatkit.ui.builder;

import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PFragment;

/** Stand-in for the yunxin kit's P2PChatFragmentBuilder: makes the one-to-one chat page (its "chat_account" argument names the other user). */
public class P2PChatFragmentBuilder {
    public Fragment build() {
        return new ChatP2PFragment();
    }
}
