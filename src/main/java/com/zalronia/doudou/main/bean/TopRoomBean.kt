/*
 * Carries one room listing and makes it Parcelable. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor reads them back in that same order, so the two must always
 * change together. CREATOR is how the framework reaches that constructor. The mic user list is
 * stored as a count followed by each element, and isTop is stored as 1 or 0.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class TopRoomBean(
    val avatar: String,//头像
    val gender: Int,//性别
    val heatNum: Int,//热度
    val isTop: Boolean,
    val micUserList: List<MicUserBean>,
    val nick: String,
    val roomAvatar: String,
    val roomDesc: String,
    val roomId: Long,//房间ID
    val tagIcon: String,
    val tagId: Int,
    val tagName: String,
    val title: String,//标题
    val type: Int,//房间类型
    val uid: Int,
) : Parcelable {
    /**
     * Rebuilds an instance from a parcel filled by writeToParcel. Each !! throws
     * NullPointerException if a null string was stored in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        // element count followed by each MicUserBean
        mutableListOf<MicUserBean>().also { list ->
            parcel.readInt().let { size -> repeat(size) { list.add(MicUserBean.CREATOR.createFromParcel(parcel)) } }
        },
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
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeInt(heatNum)
        // The boolean travels as an int: true is written as 1 and false as 0, and the reader
        // treats any non-zero value as true.
        parcel.writeInt(if (isTop) 1 else 0)
        // The size goes first so the reader knows how many elements to pull back. For example, it
        // writes 2 and then two MicUserBean records.
        parcel.writeInt(micUserList.size)
        micUserList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(nick)
        parcel.writeString(roomAvatar)
        parcel.writeString(roomDesc)
        parcel.writeLong(roomId)
        parcel.writeString(tagIcon)
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopRoomBean> {
            override fun createFromParcel(parcel: Parcel): TopRoomBean {
                return TopRoomBean(parcel)
            }

            override fun newArray(size: Int): Array<TopRoomBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
