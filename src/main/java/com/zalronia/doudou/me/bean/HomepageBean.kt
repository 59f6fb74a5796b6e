/*
 * Models a user's homepage profile and copies it into a Parcel by hand, writing each field in
 * constructor order and passing nested objects to their own writeToParcel and CREATOR. A nullable
 * field is preceded by an int flag, 0 for absent and 1 for present, and a list is preceded by its
 * size, so createFromParcel can rebuild both in the same order. A change to the order in one
 * method must be made in the other too, or later fields are read from the wrong bytes.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HomepageBean (
    val uid: Long,
    val avatar: String,
    var headwear: HeadWear?,
    val counter: Counter,
    val gender: Int,
    val isPrettyNo: Boolean,
    val isTalent: Boolean,
    val labelList: MutableList<Label>? = null,
    val level: Level,
    val nick: String,
    val userDesc: String,
    val userNo: Long,
    val guild: Guild? = null,
    val voice: Annex,
    val existsRoom: ExistsRoom,
    val giftWall: GiftWall,
    val isOnline: Boolean,
    val relation: Int,
    val photos: List<Annex>,
    val talentList: List<TalentBean> = ArrayList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(avatar)
        // This flag comes first so the reader knows whether HeadWear bytes follow. Because
        // headwear is a var, !! uses its value at the time of writing.
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear!!.writeToParcel(parcel, flags)
        }
        counter.writeToParcel(parcel, flags)
        parcel.writeInt(gender)
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        parcel.writeInt(if (isTalent) 1 else 0)
        // A nullable list writes a flag, then its size, then its elements. Two labels write 1, 2
        // and then both labels, while null writes only 0.
        if (labelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(labelList.size)
            for (e in labelList) e.writeToParcel(parcel, flags)
        }
        level.writeToParcel(parcel, flags)
        parcel.writeString(nick)
        parcel.writeString(userDesc)
        parcel.writeLong(userNo)
        if (guild == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guild.writeToParcel(parcel, flags)
        }
        voice.writeToParcel(parcel, flags)
        existsRoom.writeToParcel(parcel, flags)
        giftWall.writeToParcel(parcel, flags)
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeInt(relation)
        // photos and talentList are non-null, so each writes only its size and then its elements,
        // with no presence flag. An empty list writes just 0.
        parcel.writeInt(photos.size)
        for (e in photos) e.writeToParcel(parcel, flags)
        parcel.writeInt(talentList.size)
        for (e in talentList) e.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<HomepageBean> {
        override fun createFromParcel(parcel: Parcel): HomepageBean {
            // Constructor arguments are evaluated left to right, so the reads run in the same
            // order as writeToParcel. For labelList, the flag is read first and then the size
            // inside MutableList.
            return HomepageBean(
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else HeadWear.CREATOR.createFromParcel(parcel),
                Counter.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Label.CREATOR.createFromParcel(parcel) },
                Level.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else Guild.CREATOR.createFromParcel(parcel),
                parcelableCreator<Annex>().createFromParcel(parcel),
                ExistsRoom.CREATOR.createFromParcel(parcel),
                GiftWall.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                List(parcel.readInt()) { parcelableCreator<Annex>().createFromParcel(parcel) },
                List(parcel.readInt()) { TalentBean.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<HomepageBean?> {
            return arrayOfNulls(size)
        }
    }
}
