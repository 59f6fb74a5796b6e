/*
 * Writes a talent record into an Android Parcel and restores it in the order content, iconUrl, id,
 * talentType, title, which differs from Talent's order. Each nullable Int is preceded by an int
 * flag, either 0 for null or 1 followed by the value.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class TalentBean(
    val content: String? = "",
    val iconUrl: String? = "",
    val id: Int? = 0,
    val talentType: Int? = 0,
    val title: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(iconUrl)
        if (id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (talentType==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(talentType)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TalentBean> {
        override fun createFromParcel(parcel: Parcel): TalentBean {
            // Reads must follow the write order exactly. For example, id null and talentType 3
            // appear as 0, 1, 3, which gives back id null and talentType 3.
            return TalentBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TalentBean?> {
            return arrayOfNulls(size)
        }
    }
}
