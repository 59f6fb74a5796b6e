/*
 * TagRoomBean is a Parcelable holding two RoomBean lists and three paging ints. Each RoomBean is
 * delegated to RoomBean's own writeToParcel and RoomBean.CREATOR, so the two sides must agree on
 * layout. Reading must consume the same sequence that writing produced.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class TagRoomBean(
    val recommendRoomList: List<RoomBean>,
    val homeRoomList: List<RoomBean>,
    val roomTotal: Int,
    val pageSize: Int,
    val pageNumber: Int
) : Parcelable {

    // Each list is written as its size followed by the elements without null flags
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recommendRoomList.size)
        // Every element is written inline with the same flags, so RoomBean's write and its CREATOR
        // must produce and consume matching layouts.
        recommendRoomList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(homeRoomList.size)
        homeRoomList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(roomTotal)
        parcel.writeInt(pageSize)
        parcel.writeInt(pageNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagRoomBean> {
        override fun createFromParcel(parcel: Parcel): TagRoomBean {
            val recommendCount = parcel.readInt()
            // Sized up front from the count just read. For example, 2 recommended and 0 home rooms
            // reads int 2, two RoomBean records, then int 0.
            val recommendRoomList = ArrayList<RoomBean>(recommendCount)
            repeat(recommendCount) {
                recommendRoomList.add(RoomBean.CREATOR.createFromParcel(parcel))
            }
            val homeCount = parcel.readInt()
            val homeRoomList = ArrayList<RoomBean>(homeCount)
            repeat(homeCount) {
                homeRoomList.add(RoomBean.CREATOR.createFromParcel(parcel))
            }
            // After both lists are consumed, the next three ints are roomTotal, pageSize and
            // pageNumber, in the order writeToParcel wrote them.
            return TagRoomBean(
                recommendRoomList,
                homeRoomList,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TagRoomBean?> {
            return arrayOfNulls(size)
        }
    }
}
