/*
 * Holds a snapshot of a user's account settings (profile fields, binding and password flags,
 * withdraw account, ids) so it can be passed between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor reads them back in
 * exactly that order, so both must change together. Booleans travel as ints, and the nullable
 * securityMode uses a presence flag ahead of its value.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class SetUpBean(
    var avatar: String = "", var birth: Long = 0, var gender: Int = 1,
    var hasBindApple: Boolean = false, var hasBindTecent: Boolean = false, var hasBindWechat: Boolean = false,
    var hasLoginPwd: Boolean = false, var hasPaymentPwd: Boolean = false, var isCertify: Boolean = false,
    var isPrettyNo: Boolean = false, var hasBindAlipay: Boolean = false, var isTalent: Boolean = false,
    var mobile: String = "", var withdrawAccount: String = "", var withdrawAccountName: String = "",
    var nick: String = "", var securityMode: Int? = null, var uid: Long = 0,var userNo:Long=0L
) : Parcelable {
    /**
     * Reads are positional and must mirror writeToParcel one for one. Each readString()!! throws
     * if a null string is read, but the String fields are non-null, so writeToParcel never writes
     * one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeLong(birth)
        parcel.writeInt(gender)
        // Each Boolean is written as 1 or 0, and the constructor treats any non-zero int as true.
        parcel.writeInt(if (hasBindApple) 1 else 0)
        parcel.writeInt(if (hasBindTecent) 1 else 0)
        parcel.writeInt(if (hasBindWechat) 1 else 0)
        parcel.writeInt(if (hasLoginPwd) 1 else 0)
        parcel.writeInt(if (hasPaymentPwd) 1 else 0)
        parcel.writeInt(if (isCertify) 1 else 0)
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        parcel.writeInt(if (hasBindAlipay) 1 else 0)
        parcel.writeInt(if (isTalent) 1 else 0)
        parcel.writeString(mobile)
        parcel.writeString(withdrawAccount)
        parcel.writeString(withdrawAccountName)
        parcel.writeString(nick)
        // presence flag first, then the value if present
        val mode = securityMode
        // For example, securityMode = 2 writes the ints 1 then 2, while null writes only 0. The
        // constructor reads the second int only when the flag is non-zero, which keeps later
        // fields aligned.
        if (mode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mode)
        }
        // uid and userNo come last, so a new field must be appended after them in both the writer
        // and the constructor.
        parcel.writeLong(uid)
        parcel.writeLong(userNo)
    }

    /**
     * Android looks up this companion, named CREATOR, to rebuild SetUpBean instances and arrays
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SetUpBean> {
        override fun createFromParcel(parcel: Parcel): SetUpBean {
            return SetUpBean(parcel)
        }

        override fun newArray(size: Int): Array<SetUpBean?> {
            return arrayOfNulls(size)
        }
    }
}
