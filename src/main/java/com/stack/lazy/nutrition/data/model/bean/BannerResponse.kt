/*
 * A title and url pair that can travel in a Parcel. writeToParcel and createFromParcel handle the
 * two strings in the same order, title then url.
 */
package com.stack.lazy.nutrition.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A web page to open: its title and url (passed as "bannerdata").
 */
data class BannerResponse(
    var title: String = "",
    var url: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<BannerResponse> {
        override fun createFromParcel(parcel: Parcel): BannerResponse {
            // A null string read from the parcel becomes empty, so both fields stay non-null.
            return BannerResponse(
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<BannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
