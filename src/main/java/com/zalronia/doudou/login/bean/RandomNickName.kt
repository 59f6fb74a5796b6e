/*
 * Holds two string lists, female and male, and writes them to a Parcel in that order.
 * createFromParcel reads them back in the same order.
 */
package com.zalronia.doudou.login.bean

import android.os.Parcel
import android.os.Parcelable

data class RandomNickName(
    val female: List<String>,
    val male: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RandomNickName> {
        override fun createFromParcel(parcel: Parcel): RandomNickName {
            // The first list read becomes female and the second becomes male. Each is rebuilt as a
            // new ArrayList.
            return RandomNickName(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<RandomNickName?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this.female)
        parcel.writeStringList(this.male)
    }
}
