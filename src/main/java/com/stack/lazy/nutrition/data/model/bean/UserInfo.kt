/*
 * Carries a user account record between Android components through hand-written Parcelable code.
 * writeToParcel writes the fields in constructor order, and CREATOR reads them back in that same
 * order, so the two lists must change together.
 */
package com.stack.lazy.nutrition.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Only gender, nickName and phone are var, so only these can change after construction.
 */
data class UserInfo(val AppleCode:String,val QQCode:String,val avart:String,val bio:String,val coin:Int,val email:String,var gender:Int,val id:Int,val isBigVip:Boolean,val isBookVip:Boolean,val isLock:Boolean,val isLogout:Boolean,val isQuickVip:Boolean,var nickName:String,var phone:String):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                // Each string read is forced non-null with !!, so a null string in the parcel
                // throws here.
                return UserInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AppleCode)
        parcel.writeString(QQCode)
        parcel.writeString(avart)
        parcel.writeString(bio)
        parcel.writeInt(coin)
        parcel.writeString(email)
        parcel.writeInt(gender)
        parcel.writeInt(id)
        // Booleans are written as 1 or 0, and createFromParcel reads any nonzero value back as
        // true.
        parcel.writeInt(if (isBigVip) 1 else 0)
        parcel.writeInt(if (isBookVip) 1 else 0)
        parcel.writeInt(if (isLock) 1 else 0)
        parcel.writeInt(if (isLogout) 1 else 0)
        parcel.writeInt(if (isQuickVip) 1 else 0)
        parcel.writeString(nickName)
        parcel.writeString(phone)
    }
}
