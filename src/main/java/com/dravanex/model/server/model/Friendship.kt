/*
 * Friendship link between two users, with an optional status, friend id and Profile plus a mute
 * flag, made Parcelable by hand. writeToParcel and the Parcel constructor must stay in lockstep.
 * Fields go in declaration order, and each nullable status or user is preceded by an int marker
 * that is 1 when present and 0 when absent.
 */
package com.dravanex.model.server.model

import android.os.Parcel
import android.os.Parcelable
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.model.server.responses.BaseResponse

data class Friendship(val fromUserId: String,
                      val toUserId: String,
                      val status: FriendshipStatusType?,
                      val friendId: String?,
                      val user: Profile?,
                      val isMuted: Boolean): BaseResponse(), Parcelable {

    /**
     * Reads in write order, and a 0 marker skips its field, so any mismatch shifts every later
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else FriendshipStatusType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Profile.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromUserId)
        parcel.writeString(toUserId)
        // Status is stored by enum name, and valueOf throws on read if that name matches no
        // constant.
        status?.let {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // friendId needs no marker because writeString accepts null and readString returns it.
        parcel.writeString(friendId)
        user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // The reader takes any nonzero value as muted.
        parcel.writeInt(if (isMuted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Friendship> {
        override fun createFromParcel(parcel: Parcel): Friendship {
            return Friendship(parcel)
        }

        override fun newArray(size: Int): Array<Friendship?> {
            return arrayOfNulls(size)
        }
    }
}
