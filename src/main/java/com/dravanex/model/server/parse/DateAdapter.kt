/*
 * Converts java.util.Date to and from JSON for Gson. Writing uses one shared medium-style
 * date-time format set to UTC. Reading accepts a JSON null, a number taken as epoch milliseconds,
 * or a string, which is tried against that same format and then six fixed patterns, all read in
 * UTC. The shared java.text.DateFormat keeps mutable state while formatting and parsing, so every
 * use of it is wrapped in a lock on the instance; the DateFormatter instances are called without a
 * lock.
 */
package com.dravanex.model.server.parse

import app.dateformat.DateFormatter
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

class DateAdapter : TypeAdapter<Date>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Date) {
        // The text comes from the format that read tries first, so dates this adapter writes parse
        // on the first attempt; its wording follows the default locale.
        out.value(synchronized(dateTimeFormat) { dateTimeFormat.format(value) })
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Date? {
        // A JSON null has to be consumed with nextNull so that the reader moves past it before
        // null is returned.
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        if (`in`.peek() === JsonToken.NUMBER) {
            // The number is read as milliseconds since the epoch, so 0 becomes 1970-01-01 00:00:00
            // UTC and 86400000 is exactly one day later.
            val time: Long = `in`.nextLong()
            try {
                val dt = Date(time)
                return dt
            } catch (ignore: Exception) {
            }
        } else if (`in`.peek() === JsonToken.STRING) {
            val dateAsString: String = `in`.nextString()
            // An empty string skips every parser and reaches the final return null.
            if (dateAsString.length > 0) {
                // Each known format is tried in turn; only the last failure is reported
                try {
                    // The first success wins, so a string that fits several patterns takes the
                    // meaning of the earliest one, and reordering this chain can change the
                    // results.
                    return synchronized(dateTimeFormat) { dateTimeFormat.parse(dateAsString) }
                } catch (e: Exception) {
                    try {
                        return isoDateTime.parseDate(dateAsString, TIME_ZONE_UTC)
                    } catch (e1: Exception) {
                        try {
                            return isoDateTimeSpace.parseDate(dateAsString, TIME_ZONE_UTC)
                        } catch (e1: Exception) {
                            try {
                                return isoDateTimeZ.parseDate(dateAsString, TIME_ZONE_UTC)
                            } catch (e1: Exception) {
                                try {
                                    return dayMonthYear.parseDate(dateAsString, TIME_ZONE_UTC)
                                } catch (e1: Exception) {
                                    try {
                                        return monthDayTime.parseDate(dateAsString, TIME_ZONE_UTC)
                                    } catch (e2: Exception) {
                                        try {
                                            return isoDate.parseDate(dateAsString, TIME_ZONE_UTC)
                                        } catch (e1: Exception) {
                                            // This is reached only after all seven attempts fail,
                                            // and the exception message is the raw input string.
                                            throw JsonParseException(dateAsString, e1)
                                        }
                                    }
                                }

                            }
                        }
                    }
                }

            }
        }
        // This is reached for an empty string and for any token other than null, number or string.
        return null
    }

    companion object {
        val TIME_ZONE_UTC = TimeZone.getTimeZone("UTC")

        private val isoDateTimeZ = DateFormatter("yyyy-MM-dd'T'HH:mm:ss'Z'")
        private val isoDateTime = DateFormatter("yyyy-MM-dd'T'HH:mm:ss")
        private val isoDateTimeSpace = DateFormatter("yyyy-MM-dd' 'HH:mm:ss")
        private val dateTimeFormat =
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)
        private val dayMonthYear = DateFormatter("dd MMM yyyy")
        private val monthDayTime = DateFormatter("MMM dd, yyyy HH:mm:ss")
        private val isoDate = DateFormatter("yyyy-MM-dd")

        /**
         * The properties above are already set when this runs, and pinning the zone to UTC keeps
         * write and the first read attempt independent of the device's time zone.
         */
        init {
            dateTimeFormat.timeZone = TIME_ZONE_UTC
        }
    }
}
