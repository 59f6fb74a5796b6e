/*
 * Holds the profile data for a member card and copies it into and out of an Android Parcel by
 * hand. writeToParcel writes the fields in declaration order, and the Parcel constructor reads
 * them back in that same order, so the two must always change together. Each nullable field other
 * than a String is preceded by a 1/0 presence flag. Strings, uid, isNewUser and the
 * length-prefixed talent list have no flag. CREATOR is how Android rebuilds the object from a
 * Parcel.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.zalronia.doudou.me.bean.TalentBean

data class MemberCardBean(
    val avatar: String? = "",
    val userDesc: String? = "",
    val birth: Long? = 0,
    val existsRoom: ExistsRoom? = ExistsRoom(),
    val gender: Int? = 0,
    val headwear: Headwear? = Headwear(),
    val isOnline: Boolean? = false,
    val isPrettyNo: Boolean? = false,
    val isTalent: Boolean? = false,
    val levelDetail: MemberCardLevel? = MemberCardLevel(),
    val nick: String? = "",
    val relation: Int? = 0,
    val role: Int? = 0,
    val securityMode: Int? = 0,
    val uid: Long = 0,
    val level: UserLevel? = UserLevel(),
    val talentList: List<TalentBean> = ArrayList(),
    val userNo: Int? = 0,
    val isNewUser: Boolean = false,
) : Parcelable {
    /**
     * Each readInt() == 0 check consumes a presence flag before the value, so a field written as
     * null comes back as null rather than its default; for example, a null birth is written as a
     * single 0 and read back as null, not 0L.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else ExistsRoom.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<Headwear>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else MemberCardLevel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else UserLevel.CREATOR.createFromParcel(parcel),
        ArrayList<TalentBean>().apply {
            // The element count is read first, then that many TalentBean records are read in
            // sequence; a count of 0 gives an empty list, never null.
            repeat(parcel.readInt()) {
                add(TalentBean.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * A nullable Boolean takes two ints: isOnline = false writes 1 then 0, while a null isOnline
     * writes only a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(userDesc)
        // The long is written only after the 1 flag, so a null birth adds just one int and the
        // reader skips the long.
        birth?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        existsRoom?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        gender?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        headwear?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        isOnline?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isPrettyNo?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isTalent?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        levelDetail?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(nick)
        relation?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        role?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        securityMode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // uid is non-null, so it is written as a bare long with no flag, and the constructor reads
        // it with readLong directly.
        parcel.writeLong(uid)
        level?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The size prefix tells the reader how many records to expect; elements are written inline
        // with no per-element flag, which relies on the list's non-null element type.
        parcel.writeInt(talentList.size)
        talentList.forEach { it.writeToParcel(parcel, flags) }
        userNo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // isNewUser is non-null and is written last as a single 1/0 int, matching the final read
        // in the constructor.
        parcel.writeInt(if (isNewUser) 1 else 0)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberCardBean> {
            override fun createFromParcel(parcel: Parcel): MemberCardBean {
                return MemberCardBean(parcel)
            }

            override fun newArray(size: Int): Array<MemberCardBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
