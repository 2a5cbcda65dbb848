/*
 * Models a call request and its nested offer as a BaseResponse that can also be passed as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two must always change together. Offer is written inline
 * into the same parcel, right after the request's own fields. Its profile is written and read
 * through Profile's own writer and creator.
 */
package com.dravanex.model.server.model.call

import android.os.Parcel
import android.os.Parcelable
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.model.server.responses.BaseResponse

data class RequestCall(
    val requestId: String,
    val status: String,
    val createdAt: Long,
    val expiredAt: Long,
    val location: String,
    val gender: String,
    val interests: List<String>,
    val offer: Offer
): BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(status)
        parcel.writeLong(createdAt)
        parcel.writeLong(expiredAt)
        parcel.writeString(location)
        parcel.writeString(gender)
        parcel.writeStringList(interests)
        // Offer is appended inline with no type marker, so createFromParcel must read it at
        // exactly this point in the stream.
        offer.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestCall> {
        override fun createFromParcel(parcel: Parcel): RequestCall {
            // The non-null assertions throw if a string read back is null, for example from a
            // parcel that was not produced by writeToParcel.
            return RequestCall(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                Offer.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RequestCall?> {
            return arrayOfNulls(size)
        }
    }


    data class Offer(
        val user: Profile,
        val createdAt: Long,
        val validTill: Long,
        val coincidences: List<Int>
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            user.writeToParcel(parcel, flags)
            parcel.writeLong(createdAt)
            parcel.writeLong(validTill)
            // The count goes first so the reader knows how many ints follow: for example, [3, 7]
            // is written as 2, 3, 7.
            parcel.writeInt(coincidences.size)
            coincidences.forEach {
                parcel.writeInt(it)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Offer> {
            override fun createFromParcel(parcel: Parcel): Offer {
                return Offer(
                    Profile.CREATOR.createFromParcel(parcel),
                    parcel.readLong(),
                    parcel.readLong(),
                    mutableListOf<Int>().apply {
                        // This reads the count that writeToParcel wrote before the ints. A count
                        // of 0 gives an empty list.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(parcel.readInt())
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Offer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
