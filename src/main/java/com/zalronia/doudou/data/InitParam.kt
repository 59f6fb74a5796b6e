/*
 * App startup configuration that is written to and read from a Parcel field by field. Reads must
 * follow the exact order of writeToParcel. Constructor defaults only affect direct construction,
 * because the Creator always passes every field.
 */
package com.zalronia.doudou.data

import android.os.Parcel
import android.os.Parcelable

data class InitParam(
    val app_version_code: Int = 0,
    val app_domain: String,
    val img_domain: String,
    val background_pic: String,
    val web_domain: String,
    val invite_is_skip_register: String? = "false",
    val full_service_room_id: String,
    val is_display_rank_module: String = "false",
    val user_force_certification: String = "false"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(app_version_code)
        out.writeString(app_domain)
        out.writeString(img_domain)
        out.writeString(background_pic)
        out.writeString(web_domain)
        // This is the only nullable string, so it is the only one read back without !!. A null
        // written for any other string field makes createFromParcel throw.
        out.writeString(invite_is_skip_register)
        out.writeString(full_service_room_id)
        out.writeString(is_display_rank_module)
        out.writeString(user_force_certification)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitParam> = Creator()
    }

    class Creator : Parcelable.Creator<InitParam> {
        override fun createFromParcel(parcel: Parcel): InitParam {
            return InitParam(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InitParam?> {
            return arrayOfNulls(size)
        }

    }
}
