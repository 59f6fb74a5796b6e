/*
 * Wraps an IMMessage with a list item type so it can act as a MultiItemEntity and be passed
 * through a Parcel.
 */
package com.zalronia.doudou.message.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.Serializable

data class SysChatBean(val message: IMMessage, override val itemType: Int = -1) : MultiItemEntity,
    Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them: the message first, then itemType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as IMMessage,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The message is cast to Serializable before writing, and the Parcel constructor casts it
        // back to IMMessage.
        parcel.writeSerializable(message as Serializable)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android's Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<SysChatBean> {
        override fun createFromParcel(parcel: Parcel): SysChatBean {
            val result = SysChatBean(parcel)
            return result
        }

        override fun newArray(size: Int): Array<SysChatBean?> {
            return arrayOfNulls(size)
        }
    }
}
