/*
 * Server call-session state made Parcelable so it can travel in Android bundles and intents.
 * CallInfo, its nested Stream and its nested Companion each write fields to a Parcel in a fixed
 * order, and their CREATOR objects read them back in that same order, so each writer and reader
 * pair must change together. The companion's user goes through Profile's own parcel code.
 */
package com.dravanex.model.server.model.call

import android.os.Parcel
import android.os.Parcelable
import com.dravanex.model.server.model.FriendshipStatusType
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.model.server.responses.BaseResponse

data class CallInfo(
    val callSessionId: String,
    val callStatus: String,
    val agreeToPay: Boolean,
    val checkAt: Int,
    val price: Int,
    val balance: Int,
    val friendshipStatus: FriendshipStatusType,
    val stream: Stream,
    val companion: Companion
) : BaseResponse(), Parcelable {

    data class Stream(val name: String, val published: Boolean, val played: Boolean) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
            parcel.writeInt(if (published) 1 else 0)
            parcel.writeInt(if (played) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Stream> {
            override fun createFromParcel(parcel: Parcel): Stream {
                // Reads name, published and played in the order writeToParcel wrote them; the !!
                // relies on name being non-null.
                return Stream(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Stream?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A nested data class named Companion, separate from the CREATOR companion object;
     * Companion.CREATOR below is this class's reader.
     */
    data class Companion(val stream: Stream, val user: Profile) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            stream.writeToParcel(parcel, flags)
            user.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Companion> {
            override fun createFromParcel(parcel: Parcel): Companion {
                return Companion(Stream.CREATOR.createFromParcel(parcel), Profile.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Companion?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callSessionId)
        parcel.writeString(callStatus)
        parcel.writeInt(if (agreeToPay) 1 else 0)
        parcel.writeInt(checkAt)
        parcel.writeInt(price)
        parcel.writeInt(balance)
        // The enum is stored by name and restored with valueOf, which throws if the name no longer
        // matches a constant.
        parcel.writeString(friendshipStatus.name)
        // Nested objects follow the scalars, so createFromParcel reads Stream and then Companion
        // at the same position.
        stream.writeToParcel(parcel, flags)
        companion.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallInfo> {
        override fun createFromParcel(parcel: Parcel): CallInfo {
            return CallInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                FriendshipStatusType.valueOf(parcel.readString()!!),
                Stream.CREATOR.createFromParcel(parcel),
                Companion.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CallInfo?> {
            return arrayOfNulls(size)
        }
    }
}
