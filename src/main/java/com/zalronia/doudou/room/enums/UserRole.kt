/*
 * Maps numeric role codes to roles that carry a Chinese display label. The codes rise from the
 * negative restricted roles through 0 to the owner at 100.
 */
package com.zalronia.doudou.room.enums

enum class UserRole(val type: Int, val desc: String) {
    TABOO(-2, "禁言用户"),
    BLACK(-1, "黑名单用户"),
    COMMON(0, "普通成员"),
    MANAGER(1, "普通管理员"),
    SUPER_MANAGER(10, "超级管理员"),
    CREATOR(100, "房主");

    companion object {
        /**
         * Same scan as getRoomType. For example, 10 gives SUPER_MANAGER, while null or an
         * unmatched code such as 2 gives null.
         */
        fun getUserRole(type: Int?): UserRole? {
            type?.let {
                UserRole.values().forEach {
                    if (it.type == type) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
