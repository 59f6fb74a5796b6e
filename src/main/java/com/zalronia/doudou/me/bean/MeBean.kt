/*
 * Flattens a user profile into one Parcel and rebuilds it, including its banners, level, counters,
 * purse and an optional headwear. writeToParcel and createFromParcel walk the constructor fields
 * in matching order and hand nested values to their own writers and CREATORs, so a change on one
 * side must be mirrored on the other.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class MeBean(
    val avatar: String,
    val bannerList: List<Banner>,
    val gender: Int,
    var productTipsNum: Int=0,
    val isPrettyNo: Boolean,
    val level: Level,
    val mineCounter: MineCounter,
    val nick: String,
    val uid: Long,
    val userNo: Long,
    val userPurse: UserPurse,
    var headwear:HeadWear?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // The banner count goes first so the reader knows how many banners to rebuild; an empty
        // list writes 0 and reads back as an empty list.
        parcel.writeInt(bannerList.size)
        bannerList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(gender)
        parcel.writeInt(productTipsNum)
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        level.writeToParcel(parcel, flags)
        mineCounter.writeToParcel(parcel, flags)
        parcel.writeString(nick)
        parcel.writeLong(uid)
        parcel.writeLong(userNo)
        userPurse.writeToParcel(parcel, flags)
        // A leading 1/0 marks whether a headwear follows
        headwear?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags) }
            ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeBean> {
        override fun createFromParcel(parcel: Parcel): MeBean {
            // Arguments are read in constructor order. productTipsNum is always read from the
            // Parcel, so its default of 0 applies only to direct construction. headwear becomes
            // null when the leading marker int is 0.
            return MeBean(
                parcel.readString()!!,
                List(parcel.readInt()) { Banner.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                Level.CREATOR.createFromParcel(parcel),
                MineCounter.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                UserPurse.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { if (it == 0) null else HeadWear.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<MeBean?> {
            return arrayOfNulls(size)
        }
    }
}
