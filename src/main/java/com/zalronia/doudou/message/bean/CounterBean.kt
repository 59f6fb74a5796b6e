/*
 * Parcelable holder of three non-null counts, written and read as plain ints in one fixed order.
 */
package com.zalronia.doudou.message.bean

import android.os.Parcel
import android.os.Parcelable

data class CounterBean(
    val fansCount: Int,
    val focusCount: Int,
    val friendCount: Int
): Parcelable {
    class Creator : Parcelable.Creator<CounterBean> {
        /**
         * No presence flags are needed since no field is nullable; swapping two reads would
         * silently swap the counts.
         */
        override fun createFromParcel(source: Parcel): CounterBean {
            // 注意顺序：fansCount, focusCount, friendCount
            return CounterBean(
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<CounterBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(fansCount)
        writeInt(focusCount)
        writeInt(friendCount)
    }
    companion object {
        // 在 Kotlin 中使用 @JvmField 将 CREATOR 暴露为 Java 静态字段
        @JvmField
        val CREATOR = Creator()
    }
}
