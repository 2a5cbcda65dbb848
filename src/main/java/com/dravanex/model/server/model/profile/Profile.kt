/*
 * Holds one user's profile: Room stores it in the "users" table, Gson fills it from JSON using the
 * SerializedName keys, and Parcelable lets it be passed as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order with the same encoding.
 * Enums are written as their name strings, booleans as 1 or 0 ints, and lists as a size followed
 * by each element. EMPTY_PROFILE is a blank placeholder built by the private no-argument
 * constructor.
 */
package com.dravanex.model.server.model.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.dravanex.R
import com.dravanex.model.server.responses.BaseResponse

/**
 * id is the Room primary key, so two Profiles with the same userId share one row in the table.
 */
@Entity(tableName = "users")
data class Profile(
    @PrimaryKey @SerializedName("userId") var id: String,
    @SerializedName("gender") var gender: Gender = Gender.UNDEFINED,
    @SerializedName("age") var age: String,
    @SerializedName("screenName") var screenName: String,
    @SerializedName("location") var location: String,
    @SerializedName("countryFlagUrl") var countryFlagUrl: String,
    @SerializedName("avatarUrl") var avatarUrl: String,
    @SerializedName("interests") var interests: List<Int> = emptyList(),
    @SerializedName("likes") var likes: Int,
    @SerializedName("isTop") var isTop: Boolean,
    @SerializedName("isOnline") var isOnline: Boolean,
    @SerializedName("balance") var balance: Int,
    @SerializedName("giftStat") var giftStat: List<Int>,
    @SerializedName("avatarStatus") var avatarStatus: ApproveStatus,
    @SerializedName("screenNameStatus") var screenNameStatus: ApproveStatus,
    @SerializedName("avatarIsCustom") var avatarIsCustom: Boolean,
    @SerializedName("status") var onlineStatus: OnlineStatus
) : BaseResponse(), Parcelable {

    /**
     * The JSON key "status" fills onlineStatus. Each value also carries the string resource used
     * to show that status as text.
     */
    enum class OnlineStatus(@StringRes val textResource: Int) {
        @SerializedName("offline") OFFLINE(R.string.chat_online_status_offline),
        @SerializedName("online") ONLINE(R.string.chat_online_status_online),
        @SerializedName("busy") BUSY(R.string.chat_online_status_busy),
        @SerializedName("removed") REMOVED(R.string.chat_online_status_removed)
    }

    /**
     * Used for both avatarStatus and screenNameStatus, read from the lowercase strings shown.
     */
    enum class ApproveStatus {
        @SerializedName("declined") DECLINED,
        @SerializedName("approved") APPROVED,
        @SerializedName("pending") PENDING
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Enums go in by name because the reader rebuilds them with valueOf.
        out.writeString(gender.name)
        out.writeString(age)
        out.writeString(screenName)
        out.writeString(location)
        out.writeString(countryFlagUrl)
        out.writeString(avatarUrl)

        // The size prefix tells the reader how many ints follow. For example, interests [3, 7] are
        // written as 2, 3, 7.
        out.writeInt(interests.size)
        interests.forEach { out.writeInt(it) }

        out.writeInt(likes)
        // Booleans are encoded as 1 or 0 and read back as != 0.
        out.writeInt(if (isTop) 1 else 0)
        out.writeInt(if (isOnline) 1 else 0)
        out.writeInt(balance)

        out.writeInt(giftStat.size)
        giftStat.forEach { out.writeInt(it) }

        out.writeString(avatarStatus.name)
        out.writeString(screenNameStatus.name)
        out.writeInt(if (avatarIsCustom) 1 else 0)
        out.writeString(onlineStatus.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                // The !! throws if a null string is read, so every string slot written must be
                // non-null.
                val id = parcel.readString()!!
                val gender = Gender.valueOf(parcel.readString()!!)
                val age = parcel.readString()!!
                val screenName = parcel.readString()!!
                val location = parcel.readString()!!
                val countryFlagUrl = parcel.readString()!!
                val avatarUrl = parcel.readString()!!

                val interestsSize = parcel.readInt()

                // Reads exactly interestsSize ints. This keeps the reader aligned for likes, which
                // follows.
                val interests = arrayListOf<Int>().apply {
                    for (i in 0 until interestsSize) {
                        add(parcel.readInt())
                    }
                }

                val likes = parcel.readInt()
                val isTop = parcel.readInt() != 0
                val isOnline = parcel.readInt() != 0

                val balance = parcel.readInt()

                val giftStatSize = parcel.readInt()
                val giftStat = arrayListOf<Int>().apply {
                    for (i in 0 until giftStatSize) {
                        add(parcel.readInt())
                    }
                }

                // valueOf throws IllegalArgumentException if the stored name matches no constant.
                val avatarStatus = ApproveStatus.valueOf(parcel.readString()!!)
                val screenNameStatus = ApproveStatus.valueOf(parcel.readString()!!)
                val avatarIsCustom = parcel.readInt() != 0

                val onlineStatus = OnlineStatus.valueOf(parcel.readString()!!)

                return Profile(
                    id, gender, age, screenName, location,
                    countryFlagUrl, avatarUrl, interests,
                    likes, isTop, isOnline,
                    balance, giftStat,
                    avatarStatus, screenNameStatus,
                    avatarIsCustom,
                    onlineStatus
                )
            }

            // Lets the platform allocate typed arrays when unparceling lists of profiles.
            override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
        }

        /**
         * This is one shared instance, and its fields are var, so a change made through any
         * reference is seen by every holder.
         */
        val EMPTY_PROFILE: Profile = Profile()
    }

    /**
     * Fills every field with an empty string, an empty list, zero or false. Both approval statuses
     * start as PENDING and the online status as OFFLINE.
     */
    private constructor(): this(
        id = "",
        gender = Gender.UNDEFINED,
        age = "",
        screenName = "",
        location = "",
        countryFlagUrl = "",
        avatarUrl = "",
        interests = emptyList(),
        likes = 0,
        isTop = false,
        isOnline = false,
        balance = 0,
        giftStat = emptyList(),
        avatarStatus = ApproveStatus.PENDING,
        screenNameStatus = ApproveStatus.PENDING,
        avatarIsCustom = false,
        onlineStatus = OnlineStatus.OFFLINE
    )
}
