/*
 * InteractionInfo holds the details of one interaction item, such as its name, price and all-mic
 * gift. It is Parcelable, but each instance rebuilt from a parcel has only the field defaults.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

class InteractionInfo() : Parcelable {
    // Only a marker int is parceled; field values are not restored
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    /**
     * This is true only when personNumType is exactly 2, so the default of 0 gives false.
     */
    fun needAllMic(): Boolean = personNumType == 2


    //名称
    var itemName: String? = null

    //图标
    var itemPic: String = ""

    //内容
    var content: String? = null

    //单价
    var price: Int = 0

    var id: String? = null

    //全麦类型
    var personNumType: Int = 0

    //所需全麦礼物
    var allMicGiftName: String? = null

    //礼物图标
    var allMicGiftPic: String? = null

    //礼物数量
    var allMicCost: Int = 0

    //基础服务礼物名称
    var baseServiceGiftName: String? = null

    //基础服务礼物图标
    var baseServiceGiftPic: String? = null

    //基础服务礼物数量
    var baseServiceCost: Int = 0

    /**
     * This single int is matched by the one readInt in the Parcel constructor. Adding fields here
     * means reading them back there in the same order, or any parcel that follows will read
     * misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InteractionInfo> {
        override fun createFromParcel(parcel: Parcel): InteractionInfo {
            return InteractionInfo(parcel)
        }

        override fun newArray(size: Int): Array<InteractionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
