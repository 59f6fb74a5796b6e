/*
 * Groups a user's charm, experience, uid and wealth, and serialises them into a Parcel by writing
 * a presence flag before each field and letting each nested object write its own fields in place.
 * The private constructor reads them back in exactly the write order, handing nested objects to
 * their CREATOR, so reordering either side shifts every later read.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class UserLevel(
    val charm: Charm? = Charm(),
    val exper: Exper? = Exper(),
    val uid: Int? = 0,
    val wealth: Wealth? = Wealth()
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else Charm.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else Exper.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else Wealth.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are written inline with writeToParcel rather than writeParcelable, so no
        // class name is stored and the reader must know the type at each position.
        charm?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        exper?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        uid?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        wealth?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLevel> {
        override fun createFromParcel(parcel: Parcel): UserLevel {
            return UserLevel(parcel)
        }

        override fun newArray(size: Int): Array<UserLevel?> {
            return arrayOfNulls(size)
        }
    }

}
