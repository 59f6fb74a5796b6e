/*
 * A user profile that travels between Android components through a Parcel. writeToParcel writes
 * every constructor field in declaration order, and CREATOR.createFromParcel reads them back in
 * that same order, so any added or reordered field must change both sides at the same position.
 * Nested Annex and Label values go through their own parcel methods, and Booleans are stored as
 * ints 1 or 0.
 */
package com.zalronia.doudou.login.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val avatar: String,
    val gender: Int,
    var nick: String,
    val birth: Long = 0L,
    var userDesc: String,
    val uid: Long,
    var isCertify: Boolean = false,
    val userNo: Int,
    val isPrettyNo: Boolean = false,
    var photos: List<Annex>? = arrayListOf(),
    var voice: Annex,
    val labelList: List<Label>,
    val score: Int = 0,
    var isAdolescentMode: Boolean = false,
    var isUpdateInfo: Boolean = false
) : Parcelable
{

    companion object {
        const val USER_AVATAR = "avatar"
        const val USER_ID = "erbanNo"
        const val HAS_PRETTY = "hasPrettyErbanNo"
        const val GENDER = "gender"
        const val IS_DEF_USER = "defUser"
        const val USER_TAG_LIST = "userTagList" // 标签list
        const val IS_NEW_USER = "newUser" // 是否是新用户
        const val IS_OFFICIAL = "official" // 是否是官方账号

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                // Constructor arguments are positional and must match the write order exactly; a
                // nonzero int is read back as true.
                return UserInfo(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    // a leading 0 marks a null photo list
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count follows the presence flag, so two photos arrive as 1, 2, then
                        // two Annex records.
                        val size = parcel.readInt()
                        ArrayList<Annex>(size).apply {
                            repeat(size) { add(Annex.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    Annex.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let { size ->
                        ArrayList<Label>(size).apply {
                            repeat(size) { add(Label.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    )
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeInt(gender)
        dest.writeString(nick)
        dest.writeLong(birth)
        dest.writeString(userDesc)
        dest.writeLong(uid)
        dest.writeInt(if (isCertify) 1 else 0)
        dest.writeInt(userNo)
        dest.writeInt(if (isPrettyNo) 1 else 0)
        // A local copy lets the mutable property be smart-cast to non-null for the size and loop
        // below.
        val photos = photos
        if (photos == null) {
            // A null list writes only the 0 flag and no count, which the reader relies on.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(photos.size)
            for (annex in photos) {
                annex.writeToParcel(dest, flags)
            }
        }
        // Voice has no presence flag, so it is always written and always read back.
        voice.writeToParcel(dest, flags)
        dest.writeInt(labelList.size)
        for (label in labelList) {
            label.writeToParcel(dest, flags)
        }
        dest.writeInt(score)
        dest.writeInt(if (isAdolescentMode) 1 else 0)
        dest.writeInt(if (isUpdateInfo) 1 else 0)
    }
}
