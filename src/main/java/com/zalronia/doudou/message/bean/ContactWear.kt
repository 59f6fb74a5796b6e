/*
 * Parcelable wear record whose fields are all nullable; each nullable number or boolean is written
 * as a presence flag (0 for null, 1 otherwise) followed by the value, and Creator reads them back
 * in the same order.
 */
package com.zalronia.doudou.message.bean

import android.os.Parcel
import android.os.Parcelable

data class ContactWear(
    val effect: String? = "",
    val id: Int? = 0,
    val isUsed: Boolean? = false,
    val name: String? = "",
    val pic: String? = "",
    val uid: Long? = 0
):Parcelable {
    class Creator : Parcelable.Creator<ContactWear> {
        override fun createFromParcel(source: Parcel): ContactWear {
            // 注意顺序：effect, id, isUsed, name, pic, uid
            return ContactWear(
                effect = source.readString(),

                // 处理可空的Int类型
                id = if (source.readInt() == 0) null else source.readInt(),

                // 处理可空的Boolean类型
                isUsed = if (source.readInt() == 0) null else source.readInt() != 0,

                name = source.readString(),

                pic = source.readString(),

                // 处理可空的Long类型
                uid = if (source.readInt() == 0) null else source.readLong()
            )
        }

        override fun newArray(size: Int): Array<ContactWear?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // 处理可能为null的String类型
        writeString(effect)

        // 处理可空的Int类型
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }

        // 处理可空的Boolean类型
        if (isUsed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isUsed) 1 else 0)
        }

        // 处理可能为null的String类型
        writeString(name)
        writeString(pic)

        // 处理可空的Long类型
        if (uid == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(uid)
        }
    }
    companion object {
        // 在 Kotlin 中使用 @JvmField 将 CREATOR 暴露为 Java 静态字段
        @JvmField
        val CREATOR = Creator()
    }
}
