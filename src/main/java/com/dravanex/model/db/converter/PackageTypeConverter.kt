/*
 * Converts the payment package type enum to an ordinal and billing SkuDetails to a JSON string, so
 * both fit in one PaymentPackage row.
 */
package com.dravanex.model.db.converter

import androidx.room.TypeConverter
import com.android.billingclient.api.SkuDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravanex.model.server.model.payment.PaymentPackage

class PackageTypeConverter {
  /**
   * Null is written as 0, so it reads back as the first constant.
   */
  @TypeConverter
  fun toOrdinal(type: PaymentPackage.PaymentPackageType?): Int = type?.ordinal ?: 0

  @TypeConverter
  fun toGender(ordinal: Int) = PaymentPackage.PaymentPackageType.values()[ordinal]

  /**
   * Null and "" both read as no SkuDetails. Any other value is rebuilt by Gson reflection from the
   * fields that fromSkuDetails wrote.
   */
  @TypeConverter
  fun toSkuDetails(value: String?): SkuDetails? {
    return if (value == null || value.isEmpty())
      null
    else {
      val gson = Gson()
      val type = object : TypeToken<SkuDetails>() {}.type
      gson.fromJson<SkuDetails>(value, type)
    }
  }

  @TypeConverter
  fun fromSkuDetails(details: SkuDetails?): String? {
    return if (details == null) {
      null
    } else {
      val gson = Gson()
      val type = object : TypeToken<SkuDetails>() {}.type
      gson.toJson(details, type)
    }
  }
}
