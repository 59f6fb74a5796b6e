/*
 * Maps the server's numeric room type codes to an enum. The codes are not contiguous: 4 and 5 are
 * unused.
 */
package com.zalronia.doudou.room.enums

enum class RoomType(val type: Int) {
    BID(1),
    CHAT(2),
    PARTY(3),
    GAME(6),
    ;

    companion object {
        /**
         * Scans values() in order. Null input or an unknown code such as 4 returns null, so
         * callers must handle a missing type.
         */
        fun getRoomType(type: Int?): RoomType? {
            type?.let {
                RoomType.values().forEach {
                    if (it.type == type) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
