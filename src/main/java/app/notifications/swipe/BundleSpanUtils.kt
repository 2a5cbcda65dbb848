/*
 * Holds two helpers: one builds a colored, clickable SpannableString from a format template, and
 * one stores a value of any supported type in a Bundle by choosing the put call that matches its
 * runtime type. The span helper formats first and then searches the result for the inserted text,
 * so the span covers wherever that text ends up.
 */
package app.notifications.swipe

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import java.io.Serializable

object BundleSpanUtils {

    /**
     * Formats this string with [textForSpans] and makes that text clickable and colored.
     * Returns null when the text is not found in the formatted string.
     */
    fun String.formatClickableSpan(
        textForSpans: String,
        @ColorInt color: Int,
        clickListener: (View) -> Unit
    ): SpannableString? {
        val formattedString = String.format(this, textForSpans)

        // Only the first occurrence is found. For "Tap %s to retry" with "here", the result is
        // "Tap here to retry", with start 4 and end 8. If the template already held "here"
        // earlier, that earlier copy would get the span.
        val startTextIndex = formattedString.indexOf(textForSpans)
        val endTextIndex = startTextIndex + textForSpans.length
        if (startTextIndex != -1) {
            val spannableString = SpannableString(formattedString)
            if (startTextIndex in 0 until spannableString.length && endTextIndex in 0..spannableString.length &&
                startTextIndex <= endTextIndex) {

                spannableString.setSpan(
                    ViewClickSpan(clickListener),
                    startTextIndex, endTextIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    startTextIndex, endTextIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spannableString
            }
        }
        return null
    }

    fun <T> Bundle.putBundleValue(key: String, propertyValue: T) {
        // Branch order matters: String is checked before CharSequence, Bundle before Parcelable,
        // and Parcelable before Serializable, so a value that matches several takes the earliest
        // branch. A null value matches no branch and throws. A Double is not listed but is
        // Serializable, so it is stored with putSerializable.
        when (propertyValue) {
            is Boolean -> this.putBoolean(key, propertyValue)
            is String -> this.putString(key, propertyValue)
            is Int -> this.putInt(key, propertyValue)
            is Short -> this.putShort(key, propertyValue)
            is Long -> this.putLong(key, propertyValue)
            is Byte -> this.putByte(key, propertyValue)
            is ByteArray -> this.putByteArray(key, propertyValue)
            is Char -> this.putChar(key, propertyValue)
            is CharArray -> this.putCharArray(key, propertyValue)
            is CharSequence -> this.putCharSequence(key, propertyValue)
            is Float -> this.putFloat(key, propertyValue)
            is Bundle -> this.putBundle(key, propertyValue)
            is Parcelable -> this.putParcelable(key, propertyValue)
            is Serializable -> this.putSerializable(key, propertyValue)
            else -> throw IllegalStateException("Type of property $key is not supported")
        }
    }
}
