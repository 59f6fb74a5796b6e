package com.netease.yunxin.kit.conversationkit.ui;

/**
 * Stand-in for the yunxin conversation kit's R: the ids its two view bindings look up. The stand-in has no resources
 * (its screens are built in code), so these name no layout that can be inflated.
 */
public final class R {
    private R() {
    }

    public static final class layout {
        public static final int conversation_fragment = 0x7f5a0001;
        public static final int team_view_holder_layout = 0x7f5a0002;
    }

    public static final class id {
        public static final int conversation_line = 0x7f5b0001;
        public static final int conversation_network_error_tv = 0x7f5b0002;
        public static final int conversation_title_bar = 0x7f5b0003;
        public static final int conversation_view = 0x7f5b0004;
        public static final int avatar_view = 0x7f5b0005;
        public static final int conversation_avatar_fl = 0x7f5b0006;
        public static final int conversation_message_tv = 0x7f5b0007;
        public static final int conversation_mute_iv = 0x7f5b0008;
        public static final int conversation_name_tv = 0x7f5b0009;
        public static final int conversation_time = 0x7f5b000a;
        public static final int conversation_time_fl = 0x7f5b000b;
        public static final int conversation_unread_tv = 0x7f5b000c;
        public static final int root_view = 0x7f5b000d;
    }
}
