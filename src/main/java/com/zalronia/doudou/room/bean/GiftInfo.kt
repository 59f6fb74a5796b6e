/*
 * Describes a gift entry with a price label for display and moves it between Android components
 * through a Parcel. writeToParcel writes every field in constructor order, and createFromParcel
 * reads them back in that same order by position, so adding, removing or reordering a field means
 * changing both places the same way, or later fields come back shifted and wrong.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalronia.doudou.base.util.JavaUtil

/**
 * Every field except animationUrl has a default, so animationUrl must always be passed; num is the
 * only mutable field.
 */
data class GiftInfo(
    val actualGoldPrice: Int = 0,
    val animationType: Int = 0,
    val currency: Int = 0,
    val itemName: String = "",
    val giftStatus: Int = 0,
    val giftType: Int= 0,
    val giftWallPicUrl: String = "",
    val heat: Int = 0,
    val id: String = "",
    val isLimitRoom: Boolean = false,
    val limitRoomType: Int = 0,
    val itemPic: String = "",
    val price: Int = 0,
    val seqNo: Int = 0,
    var num: Int = 0,

    val explainDesc: String = "",
    val explainUrl: String = "",
    val explainSkipUrl: String = "",
    val giftTagList: List<String> = emptyList(),
    val animationUrl: String,
    val labels: List<Label> = emptyList(),
): Parcelable {
    /**
     * Builds the label from JavaUtil.transBigNum(price), then adds " 红钻" when currency is 5 and "
     * 金豆" for any other value, so currency 0 also gets " 金豆".
     */
    val priceStr get() = "${JavaUtil.transBigNum(price)}" + if(5 == currency) " 红钻" else " 金豆"

    companion object CREATOR : Parcelable.Creator<GiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiftInfo {
            // Arguments are positional. Each `!!` throws a NullPointerException if the Parcel
            // holds a null at that spot.
            return GiftInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                mutableListOf<Label>().apply {
                    // Reads the label count that writeToParcel stored first, then rebuilds that
                    // many labels; a count of 0 gives an empty list.
                    repeat(parcel.readInt()) {
                        add(Label.CREATOR.createFromParcel(parcel) )
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GiftInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(writeInMap: Parcel, flags: Int) {
        writeInMap.writeInt(actualGoldPrice)
        writeInMap.writeInt(animationType)
        writeInMap.writeInt(currency)
        writeInMap.writeString(itemName)
        writeInMap.writeInt(giftStatus)
        writeInMap.writeInt(giftType)
        writeInMap.writeString(giftWallPicUrl)
        writeInMap.writeInt(heat)
        writeInMap.writeString(id)
        // A Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        writeInMap.writeInt(if(isLimitRoom) 1 else 0)
        writeInMap.writeInt(limitRoomType)
        writeInMap.writeString(itemPic)
        writeInMap.writeInt(price)
        writeInMap.writeInt(seqNo)
        writeInMap.writeInt(num)
        writeInMap.writeString(explainDesc)
        writeInMap.writeString(explainUrl)
        writeInMap.writeString(explainSkipUrl)
        writeInMap.writeStringList(giftTagList)
        writeInMap.writeString(animationUrl)
        // The size goes before the labels so the reader knows how many to read back.
        writeInMap.writeInt(labels.size)
        labels.forEach {
            it.writeToParcel(writeInMap, flags)
        }
    }
}
