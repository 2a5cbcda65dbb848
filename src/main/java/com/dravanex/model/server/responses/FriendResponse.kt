/*
 * Pairs a user profile with a new-friend flag and lets the pair pass through a Parcel, writing the
 * flag as an int and then the profile.
 */
package com.dravanex.model.server.responses

import android.os.Parcel
import android.os.Parcelable
import com.dravanex.model.server.model.profile.Profile

data class FriendResponse(var isNew: Boolean, var user: Profile) : BaseResponse(), Parcelable {

    companion object CREATOR : Parcelable.Creator<FriendResponse> {
        override fun createFromParcel(parcel: Parcel): FriendResponse {
            val isNew = parcel.readInt() != 0
            // Reads in the same order that writeToParcel writes: the flag first, then the profile.
            // Any nonzero int counts as true.
            return FriendResponse(isNew, Profile.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<FriendResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isNew) 1 else 0)
        user.writeToParcel(parcel, flags)
    }
}
