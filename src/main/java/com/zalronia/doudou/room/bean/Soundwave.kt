/*
 * Flattens a sound wave record into an Android Parcel and rebuilds it wherever Android accepts a
 * Parcelable. writeToParcel emits the fields in a fixed order and createFromParcel reads them back
 * in that same order. The stream holds no names or tags, so adding, removing or reordering a field
 * means changing both sides together.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Soundwave(
    val effect: String? = "",
    val id: Int? = 0,
    val isUsed: Boolean? = false,
    val name: String? = "",
    val pic: String? = "",
    val soundWaveId: Int? = 0,
    val uid: Long? = 0L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effect)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = value follows)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isUsed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an int after its flag: true gives 1,1, false gives 1,0 and
            // null gives a lone 0. The reader turns any nonzero second int into true.
            parcel.writeInt(if (isUsed) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(pic)
        if (soundWaveId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(soundWaveId)
        }
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // uid is a Long, so it uses writeLong, and the reader must call readLong at this
            // position.
            parcel.writeLong(uid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Soundwave> {
        override fun createFromParcel(parcel: Parcel): Soundwave {
            return Soundwave(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Soundwave?> {
            return arrayOfNulls(size)
        }
    }
}
