/*
 * Holds the table names used by the entities; the DAO queries spell the same names out literally,
 * so renaming one here also means editing those query strings.
 */
package com.dravanex.model.db

object DatabaseTables {

  const val profileTable = "users"

  const val interestTable = "interests"

  const val giftTable = "gifts"

  const val paymentPackageTable = "packages"

  const val filterGenderTable = "filter_genders"

  const val filterLocationTable = "filter_locations"
}
