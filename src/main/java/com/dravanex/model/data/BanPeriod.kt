/*
 * Ban lengths in days, with -1 marking a permanent ban.
 */
package com.dravanex.model.data

enum class BanPeriod(val value: Int) {
    ONE_DAY(1),
    THREE_DAYS(3),
    FIVE_DAYS(5),
    WEEK(7),
    MONTH(30),
    PERMANENT(-1),
}
