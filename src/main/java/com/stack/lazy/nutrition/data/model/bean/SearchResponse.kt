/*
 * Carries one search result and makes it Parcelable by hand: writeToParcel writes the five fields
 * in declaration order, and the CREATOR companion reads them back in that same order, so the two
 * lists must change together.
 */
package com.stack.lazy.nutrition.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SearchResponse(
        var id: Int,
        var link: String,
        var name: String,
        var order: Int,
        var visible: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.link)
        parcel.writeString(this.name)
        parcel.writeInt(this.order)
        parcel.writeInt(this.visible)
    }

    companion object CREATOR : Parcelable.Creator<SearchResponse> {
        /**
         * The !! on each string read throws if a null string was written; writeToParcel only
         * writes the non-null link and name.
         */
        override fun createFromParcel(parcel: Parcel): SearchResponse {
            return SearchResponse(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
