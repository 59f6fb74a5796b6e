package com.zalronia.doudou.base.event

/**
 * What a ModuleEvent tells the screens (posted on EventBus).
 */
enum class ModuleEventType {
    /**
     * Every receiver that switches on eventType has to decide how to handle a new constant.
     */
    LOGIN_SUCCESS,      // 登录成功
    LOGIN_COMPELLED,    // 完善资料后登录
    LOGIN_KICK_OUT,     // 被踢下线
    LOGIN_BAN,          // 账号被封禁
    LOGIN_QQ,
    LOGIN_WX,
    LOG_OUT,            // 退出登录
    MINI_ROOM,          // 显示房间小窗
    MINI_ROOM_CLOSE,    // 关闭房间小窗
    ROOM_KICK,          // 被踢出房间
}
