/*
 * Bundles a user's charm, exper and wealth records with a uid, writing each nested record inline
 * into the same Parcel around the uid.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class UserLevel(
    val charm: Charm,
    val exper: Exper,
    val uid: Int,
    val wealth: Wealth
) : Parcelable {
    /**
     * The order must mirror writeToParcel: charm, exper, uid, then wealth; reading them in any
     * other order misaligns every later field.
     */
    private constructor(parcel: Parcel) : this(
        Charm.CREATOR.createFromParcel(parcel),
        Exper.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        Wealth.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            charm.writeToParcel(this, flags)
            exper.writeToParcel(this, flags)
            writeInt(uid)
            wealth.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserLevel> {
        override fun createFromParcel(parcel: Parcel) = UserLevel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UserLevel>(size)
    }
}
