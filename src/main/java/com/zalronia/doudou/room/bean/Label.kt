/*
 * Label is an immutable label made of an id and four non-null strings, passed between components
 * as a Parcel. The id is written first, then the strings in declaration order.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *标签
 */
data class Label(
    val id: Int = 0,
    //描述
    val labelDescribe: String = "",
    //  图标
    val labelIcon: String = "",
    //背景图片
    val labelPic: String = "",
    //跳转链接
    val skipUrl: String = "",
) : Parcelable {
    /**
     * The !! throws if a string slot holds null. writeToParcel only writes non-null fields, so
     * that happens only with a parcel this class did not write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(labelDescribe)
        parcel.writeString(labelIcon)
        parcel.writeString(labelPic)
        parcel.writeString(skipUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Label> {
        override fun createFromParcel(parcel: Parcel): Label {
            return Label(parcel)
        }

        override fun newArray(size: Int): Array<Label?> {
            return arrayOfNulls(size)
        }
    }
}
