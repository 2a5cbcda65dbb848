package app.dateformat

import java.text.FieldPosition
import java.text.Format
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * Delegates to a per-thread cached SimpleDateFormat, so one instance can be shared across threads.
 */
class DateFormatter(private val format: String) : Format() {
    override fun format(obj: Any, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer =
        getDateFormat(format).format(obj, toAppendTo, pos)

    override fun parseObject(source: String, pos: ParsePosition): Any? =
        getDateFormat(format).parse(source, pos)

    fun parseDate(day: String, timeZone: TimeZone): Date? {
        val df = getDateFormat(format, timeZone)
        return df.parse(day)
    }

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so each thread gets its own map of pattern to
         * formatter.
         */
        private val formatterCache: ThreadLocal<ConcurrentHashMap<String, SimpleDateFormat>?> =
            object : ThreadLocal<ConcurrentHashMap<String, SimpleDateFormat>?>() {
                override fun initialValue(): ConcurrentHashMap<String, SimpleDateFormat>? {
                    return ConcurrentHashMap()
                }
            }

        private fun getDateFormat(format: String): SimpleDateFormat {
            val formatterMap = formatterCache.get() ?: return SimpleDateFormat()
            // Locale.US keeps month and day names and digits the same whatever the device locale.
            return formatterMap.getOrPut(format) { SimpleDateFormat(format, Locale.US) }
        }

        // each pattern and time zone pair gets its own formatter for this thread
        private fun getDateFormat(format: String, timeZone: TimeZone): SimpleDateFormat {
            val formatterMap = formatterCache.get() ?: return SimpleDateFormat()
            // The cache key is the pattern plus the time zone id, so a formatter cached for
            // another zone or by format use is never reused here.
            return formatterMap.getOrPut("$format\u0000${timeZone.id}") {
                SimpleDateFormat(format, Locale.US).apply { this.timeZone = timeZone }
            }
        }
    }
}
