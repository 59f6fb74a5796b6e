/*
 * Holds one sound-wave decoration with nullable text and ids, used/selected flags and an expiry,
 * and makes it Parcelable. writeToParcel and the parcel constructor walk the nine fields in the
 * same order, and CREATOR rebuilds instances from that stream.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class AdornWaveBean(
    var effect: String? = "",
    var id: Long = 0,
    var isUsed: Boolean = false,
    var name: String? = "",
    var pic: String? = "",
    var soundWaveId: Long? = 0L,
    var uid: Long? = 0L,
    var isSelect: Boolean = false,
    var expireTime: Long = 0,
) : Parcelable {

    /**
     * readString can return null, which fits the nullable effect, name and pic properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readLong()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effect)
        parcel.writeLong(id)
        parcel.writeInt(if (isUsed) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(pic)
        // Each nullable Long is preceded by a presence int. A null writes only 0, while a value
        // such as 5 writes 1 and then 5, so the reader knows whether to read a Long.
        if (soundWaveId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(soundWaveId!!)
        }
        if (uid == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(uid!!)
        }
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeLong(expireTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdornWaveBean> {
        override fun createFromParcel(parcel: Parcel): AdornWaveBean {
            return AdornWaveBean(parcel)
        }

        override fun newArray(size: Int): Array<AdornWaveBean?> {
            return arrayOfNulls(size)
        }
    }
}
