/*
 * Gives typed access to the SPACE_ROOM MMKV space, holding room sound switches and first-charge
 * flags. Each property maps to one key and reads false or "" until that key is written.
 */
package com.zalronia.doudou.base.mmkv

import com.tencent.mmkv.MMKV

/**
 *@Description: 房间内容
 */
class RoomData(override var mmkv: MMKV) : MMKVImpl(mmkv) {


    companion object {
        /**
         * BECKONING_EMPTY and BECKONING_CLOSE have no property in this class, so they are reached
         * only through the inherited put and get helpers.
         */
        const val BECKONING_EMPTY = "BECKONING_EMPTY"
        const val PLAY_FUN_EFFECT = "PLAY_FUN_EFFECT"
        const val ROOM_GIFT_EFFECT = "ROOM_GIFT_EFFECT"
        const val BECKONING_CLOSE ="BECKONING_CLOSE"

        //已经试用过首充
        const val FIRST_CHARGE_TRY = "FIRST_CHARGE_TRY"

        //首充接口
        const val FIRST_CHARGE_BAG = "FIRST_CHARGE_BAG"


        const val FiRST_SHOW_PLAY = "FiRST_SHOW_PLAY"
    }


    /**
     * 趣味语音是否是加载
     */
    var playFunEffect: Boolean
        get() = getBoolean(PLAY_FUN_EFFECT)
        set(value) {
            put(PLAY_FUN_EFFECT, value)
        }


    /**
     * 是否试用首充
     */
    var firstChargeTry: Boolean
        get() = getBoolean(FIRST_CHARGE_TRY)
        set(value) {
            put(FIRST_CHARGE_TRY, value)
        }


    /**
     * 获取一个首充包
     */
    var firstChargeBag: String
        get() = getString(FIRST_CHARGE_BAG)
        set(value) {
            put(FIRST_CHARGE_BAG, value)
        }


    /**
     * 是否首次展示玩法
     */
    var firstShowPlay: String
        get() = getString(FiRST_SHOW_PLAY)
        set(value) {
            put(FiRST_SHOW_PLAY, value)
        }

    /**
     * 房间礼物音效
     */
    var isGiftEffect: Boolean
        get() = getBoolean(ROOM_GIFT_EFFECT)
        set(value) {
            put(ROOM_GIFT_EFFECT, value)
        }

}
