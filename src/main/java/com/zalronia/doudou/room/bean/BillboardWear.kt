/*
 * Holds a wear item whose fields are all nullable and parcels it by hand. Strings are written
 * directly, since Parcel encodes a null string itself. Each Int, Boolean and Long is preceded by a
 * presence flag: 0 for null, or 1 followed by the value.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class BillboardWear(
    val effect: String? = "",
    val id: Int? = 0,
    val isUsed: Boolean? = false,
    val name: String? = "",
    val pic: String? = "",
    val uid: Long? = 0
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // A zero flag means the writer saw null and wrote no value, so nothing more is read
            // here.
            if(it == 0){
                null
            }else{
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if(it == 0){
                null
            }else{
                // The Boolean travels as an int: 1 for true, 0 for false.
                parcel.readInt() != 0
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if(it == 0){
                null
            }else{
                parcel.readLong()
            }
        }
    ) {
    }

    /**
     * The order and flags must match the Parcel constructor; for example, uid = null writes one
     * int 0, while uid = 5 writes int 1 and then long 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effect)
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
            parcel.writeInt(if(isUsed) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(pic)
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillboardWear> {
        override fun createFromParcel(parcel: Parcel): BillboardWear {
            return BillboardWear(parcel)
        }

        override fun newArray(size: Int): Array<BillboardWear?> {
            return arrayOfNulls(size)
        }
    }

}
