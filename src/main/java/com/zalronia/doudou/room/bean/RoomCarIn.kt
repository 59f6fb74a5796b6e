package com.zalronia.doudou.room.bean

/**
 * 进房座驾: who entered the room and the car whose effect plays for it.
 */
data class RoomCarIn(
    val nick: String = "",
    val avatar: String = "",
    val vggEffect: String = "",
    val car: Car = Car()
)
