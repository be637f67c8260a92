/*
 * Holds one article's text, images, category, id and time, and makes it Parcelable. writeToParcel
 * writes the nine fields in declaration order, and CREATOR rebuilds them by reading in that same
 * order.
 */
package com.stack.lazy.nutrition.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ArticleResponse(
    var tip: String,
    var content: String,
    var alias: String,
    var image: String,
    var category: Int,
    var name: String,
    var id: Long,
    var coverImage: String,
    var time: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleResponse> =
            object : Parcelable.Creator<ArticleResponse> {
                // The reads must mirror writeToParcel field by field; if two reads of the same
                // type are swapped, their values are mixed up. The non-null assertions hold
                // because every string field is non-null when it is written.
                override fun createFromParcel(parcel: Parcel): ArticleResponse {
                    return ArticleResponse(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readLong()
                    )
                }

                // Gives Parcel an empty array to fill when it reads a typed array of articles.
                override fun newArray(size: Int): Array<ArticleResponse?> {
                    return arrayOfNulls(size)
                }

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tip)
        parcel.writeString(content)
        parcel.writeString(alias)
        parcel.writeString(image)
        parcel.writeInt(category)
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeString(coverImage)
        parcel.writeLong(time)
    }


}
