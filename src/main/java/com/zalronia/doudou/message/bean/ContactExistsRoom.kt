/*
 * Parcelable room record passed between Android components; writeToParcel and Creator must use the
 * same field order, so each new field needs a matching write and read.
 */
package com.zalronia.doudou.message.bean

import android.os.Parcel
import android.os.Parcelable

data class ContactExistsRoom(
    val id: Long,
    val roomId: Long,
    val title: String,
    val isPermitRoom: Int,
    val avatar: String
):Parcelable {
    class Creator : Parcelable.Creator<ContactExistsRoom> {
        /**
         * Rebuilds the room from a parcel; both strings are forced non-null, so a parcel holding a
         * null title or avatar throws here.
         */
        override fun createFromParcel(source: Parcel): ContactExistsRoom {
            // 注意顺序：id, roomId, title, isPermitRoom, avatar
            return ContactExistsRoom(
                source.readLong(),
                source.readLong(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactExistsRoom?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeLong(roomId)
        writeString(title)
        // 处理Int类型的永远不为空
        writeInt(isPermitRoom)
        writeString(avatar)
    }
    /**
     * Android looks up this static CREATOR to unparcel the class.
     */
    companion object {
        // 在 Kotlin 中使用 @JvmField 将 CREATOR 暴露为 Java 静态字段
        @JvmField
        val CREATOR = Creator()
    }
}
