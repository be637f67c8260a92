/*
 * Pairs coin information with a page of articles and parcels both: the coin info is written by its
 * own writeToParcel and rebuilt by its CREATOR at the same position, then the page follows as a
 * Serializable.
 */
package com.stack.lazy.nutrition.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class ShareResponse(
        var coinInfo: CoinInfoResponse,
        var shareArticles: ApiPagerResponse<ArrayList<ArticleResponse>>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.coinInfo.writeToParcel(parcel, flags)
        // The as cast throws ClassCastException at runtime unless the page object implements
        // Serializable.
        parcel.writeSerializable(this.shareArticles as Serializable)
    }

    companion object CREATOR : Parcelable.Creator<ShareResponse> {
        override fun createFromParcel(parcel: Parcel): ShareResponse {
            return ShareResponse(
                    CoinInfoResponse.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as ApiPagerResponse<ArrayList<ArticleResponse>>
            )
        }

        override fun newArray(size: Int): Array<ShareResponse?> {
            return arrayOfNulls(size)
        }
    }
}
