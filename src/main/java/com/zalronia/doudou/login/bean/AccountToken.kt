/*
 * Carries the token data returned for an account (access and refresh tokens, expiry, scope, type
 * and uid) and makes it Parcelable so it can be passed between Android components. writeToParcel
 * writes the eight fields in declaration order, and CREATOR reads them back in that same order.
 */
package com.zalronia.doudou.login.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountToken (
        val access_token:String,
        val expires_in:Int,
        val jti:String,
        val netEaseToken:String,
        val refresh_token:String,
        val scope:String,
        val token_type:String,
        val uid:Long
):Parcelable {
    /**
     * Zero flags that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<AccountToken> {
        override fun createFromParcel(parcel: Parcel): AccountToken {
            // Reads are positional, so each read must match the type and position of its write. A
            // null string makes !! throw.
            return AccountToken(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AccountToken?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * expires_in goes as an Int and uid as a Long. Any reorder here must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.access_token)
        parcel.writeInt(this.expires_in)
        parcel.writeString(this.jti)
        parcel.writeString(this.netEaseToken)
        parcel.writeString(this.refresh_token)
        parcel.writeString(this.scope)
        parcel.writeString(this.token_type)
        parcel.writeLong(this.uid)
    }
}
