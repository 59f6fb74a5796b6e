/*
 * Packs a user's editable profile, including nested photo, voice and label objects, into a Parcel
 * and rebuilds it. writeToParcel and the Parcel constructor walk the fields in one fixed order, so
 * the two must always change together. Each nested item is handed to its own writeToParcel or
 * CREATOR. Nested objects are written inline with no type tag, so the reader must already know
 * which type comes next.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class ModifyUserBean(val avatar: String,
                     val gender: Int,
                     var nick: String,
                     val birth: Long,
                     var userDesc: String,
                     val uid: Int,
                     val userNo: Int,
                     val photos: List<ModifyPhotos>,
                     val voice: ModifyVoice,
                     val labelList: List<ModifyLabel>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ModifyUserBean> {
        override fun createFromParcel(parcel: Parcel): ModifyUserBean {
            return ModifyUserBean(parcel)
        }

        override fun newArray(size: Int): Array<ModifyUserBean?> {
            return arrayOfNulls(size)
        }
    }

    // Lists are read as a count followed by the elements, matching writeToParcel
    constructor(p: Parcel) : this(p.readString()!!,
            p.readInt(),
            p.readString()!!,
            p.readLong(),
            p.readString()!!,
            p.readInt(),
            p.readInt(),
            List(p.readInt()) { ModifyPhotos.CREATOR.createFromParcel(p) },
            ModifyVoice.CREATOR.createFromParcel(p),
            List(p.readInt()) { ModifyLabel.CREATOR.createFromParcel(p) })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.avatar)
        parcel.writeInt(this.gender)
        parcel.writeString(this.nick)
        parcel.writeLong(this.birth)
        parcel.writeString(this.userDesc)
        parcel.writeInt(this.uid)
        parcel.writeInt(this.userNo)
        // The size goes first so that List(p.readInt()) in the constructor knows how many photos
        // to read. For two photos, the parcel holds 2 followed by each photo's four strings.
        parcel.writeInt(this.photos.size)
        this.photos.forEach { it.writeToParcel(parcel, flags) }
        this.voice.writeToParcel(parcel, flags)
        parcel.writeInt(this.labelList.size)
        this.labelList.forEach { it.writeToParcel(parcel, flags) }
    }

}
