/*
 * Holds a pack and its list of items, and flattens both into an Android Parcel by hand. The
 * nullable id is preceded by a 0/1 presence flag and the list by its size, so createFromParcel
 * reads back exactly as many NewUserPackItem entries as were written. Each entry is handled by
 * that class's own Parcel code.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class NewUserPackBean(val id: Long? = 0,
                           val name: String = "",
                           val pic: String = "",
                           val type: Int = 0,
                           val itemList: List<NewUserPackItem> = arrayListOf()): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag is needed because Parcel has no nullable Long. For example, id = 42
        // writes 1 then 42, while null writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeInt(type)
        parcel.writeInt(itemList.size)
        itemList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewUserPackBean> {
        override fun createFromParcel(parcel: Parcel): NewUserPackBean {
            val id: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val name = parcel.readString()!!
            val pic = parcel.readString()!!
            val type = parcel.readInt()
            val itemList = arrayListOf<NewUserPackItem>()
            repeat(parcel.readInt()) {
                itemList.add(NewUserPackItem.createFromParcel(parcel))
            }
            return NewUserPackBean(id, name, pic, type, itemList)
        }

        override fun newArray(size: Int): Array<NewUserPackBean?> {
            return arrayOfNulls(size)
        }
    }

}
