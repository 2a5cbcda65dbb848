/*
 * Holds the login reply that Gson fills: session and device ids, the profile, a balance, and any
 * pending pairing request or pairing ban. The two nested data classes implement Parcelable by
 * hand, so each writeToParcel must write its fields in exactly the order its CREATOR reads them.
 * PairingForbidden is also the model NotificationDeserializer builds for a pairing-ban change.
 */
package com.dravanex.model.server.responses

import android.os.Parcel
import android.os.Parcelable
import app.chat.CallManager
import com.google.gson.annotations.SerializedName
import com.dravanex.model.server.model.profile.Profile

class AuthResponse : BaseResponse() {
    /**
     * Gson builds this class through its no-argument constructor, so these stay empty when the
     * JSON omits the key.
     */
    val sessionId: String = ""
    val deviceId: String = ""
    var profile: Profile? = null

    /**
     * The private setters keep these read-only for other code, while Gson writes the backing
     * fields directly.
     */
    var balance: Int = 0
        private set
    var pairingRequest: PairingRequest? = null
        private set
    @SerializedName("pairingForbidden")
    var pairingForbidden: PairingForbidden? = null
        private set

    data class PairingRequest(val requestId: String?, val status: CallManager.CallStatus?) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(requestId)
            // A 0/1 flag comes before the optional status: a null status writes only 0, otherwise
            // 1 is written followed by the enum constant's name.
            if (status == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(status!!.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PairingRequest> = object : Parcelable.Creator<PairingRequest> {
                override fun createFromParcel(parcel: Parcel): PairingRequest {
                    // This reads in write order: the id, then the flag, and the status name only
                    // when the flag is nonzero.
                    return PairingRequest(parcel.readString(), if (parcel.readInt() == 0) null else CallManager.CallStatus.valueOf(parcel.readString()))
                }

                override fun newArray(size: Int): Array<PairingRequest?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * JSON uses the lowercase names, so "temporarily" maps to TEMPORARILY, while parcels carry the
     * constant name, which valueOf expects.
     */
    enum class PairingStatus {
        @SerializedName("none")
        NONE,
        @SerializedName("temporarily")
        TEMPORARILY,
        @SerializedName("permanently")
        PERMANENTLY
    }

    data class PairingForbidden(val status: PairingStatus, val expiresAt: Long) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The status goes in as the constant name and expiresAt as a long, and
            // createFromParcel reads them back in that same order.
            out.writeString(status.name)
            out.writeLong(expiresAt)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PairingForbidden> = object : Parcelable.Creator<PairingForbidden> {
                override fun createFromParcel(parcel: Parcel): PairingForbidden {
                    return PairingForbidden(PairingStatus.valueOf(parcel.readString()), parcel.readLong())
                }

                override fun newArray(size: Int): Array<PairingForbidden?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
