/*
 * Stores a coin package as a Room entity in the packages table, keyed by id. Only coins and
 * imageUrl have no default. Price and skuDetails are var, so they can be set after the package is
 * built.
 */
package com.dravanex.model.server.model.payment

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.android.billingclient.api.SkuDetails

import com.google.gson.annotations.SerializedName

@Entity(tableName = "packages")
data class PaymentPackage(
    @PrimaryKey val id : String = "",
    val packageId: String = "",
    val coins : Int,
    val imageUrl : String,
    val type: PaymentPackageType = PaymentPackageType.REGULAR,
    var price : String?,
    var skuDetails: SkuDetails? = null
)
{
    /**
     * Gson maps the JSON strings special and regular to these constants. A package built without a
     * type gets REGULAR.
     */
    enum class PaymentPackageType{
        @SerializedName("special")
        SPECIAL,
        @SerializedName("regular")
        REGULAR
    }
}
