/*
 * Describes a room list entry, including its mic users, that can travel in a Parcel and also serve
 * as a multi-type adapter item. writeToParcel and Creator share one field order, with innerType
 * written last. innerType doubles as the item type and defaults to 2.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class RoomBean(
    val avatar: String,
    val gender: Int,
    val heatNum: Int,
    val isTop: Boolean,
    val micUserList: List<MicUserBean>,
    val nick: String,
    val roomAvatar: String,
    val badge: String,
    val roomDesc: String,
    val roomId: Long,
    val tagIcon: String,
    val tagId: Int,
    val tagName: String,
    val title: String,
    val type: Int,
    val uid: Int,
    var innerType:Int = 2
) : Parcelable, MultiItemEntity {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeInt(heatNum)
        parcel.writeInt(if (isTop) 1 else 0)
        // The list is stored as a count followed by each user's fields inline, not as nested
        // parcelables. For example, two users write 2 and then eight values.
        parcel.writeInt(micUserList.size)
        micUserList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(nick)
        parcel.writeString(roomAvatar)
        parcel.writeString(badge)
        parcel.writeString(roomDesc)
        parcel.writeLong(roomId)
        parcel.writeString(tagIcon)
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(uid)
        // innerType is a var, so a value changed after construction survives parceling.
        parcel.writeInt(innerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val itemType: Int get() {
        // The multi-item adapter reads this value to choose a layout for each item.
        return innerType
    }

    class Creator : Parcelable.Creator<RoomBean> {
        override fun createFromParcel(parcel: Parcel): RoomBean {
            // List(count) calls MicUserBean's Creator once per counted user, and each call
            // consumes that user's four values in sequence.
            return RoomBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                List(parcel.readInt()) { MicUserBean.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RoomBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomBean> = Creator()
    }
}
