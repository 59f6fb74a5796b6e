package com.zalronia.doudou.base.event

/**
 * Tells SetUpEvent receivers which account setting changed.
 */
enum class SetUpType {
    SET_UP_BIND,            // 绑定支付宝
    SET_UP_LOGIN_PW,        // 设置登录密码
    SET_UP_LOGIN_PW_MODIFY, // 修改登录密码
    SET_UP_PAY_PW,          // 设置支付密码
    SET_UP_PAY_PW_MODIFY,   // 修改支付密码
    SET_NEW_PHONE,          // 更换手机号
}
