/*
 * Holds a user's coin count, rank, id and name, and carries them through a Parcel by hand. The
 * CREATOR reads three ints and a string in exactly the order writeToParcel writes them.
 */
package com.stack.lazy.nutrition.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

// 金币信息
@SuppressLint("ParcelCreator")
data class CoinInfoResponse(
    var coinCount: Int,
    var rank: Int,
    var userId: Int,
    var username: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * If this order changes, createFromParcel must change to match, or values are read into the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coinCount)
        parcel.writeInt(rank)
        parcel.writeInt(userId)
        parcel.writeString(username)
    }

    companion object CREATOR : Parcelable.Creator<CoinInfoResponse> {
        override fun createFromParcel(parcel: Parcel): CoinInfoResponse {
            return CoinInfoResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<CoinInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
