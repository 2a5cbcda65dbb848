/*
 * Accepts a name only if, after trimming, it is non-empty and made of letters.
 */
package app.notifications.swipe

import android.text.TextUtils

object NameValidator {


    fun isValidName(name: String?): Boolean {
        var isValid = false

        if (name != null) {
            val s = name.trim { it <= ' ' }

            if (!TextUtils.isEmpty(s)) {
                isValid = true

                for (c in s.toCharArray()) {
                    if (!c.isLetter()) {
                        // The first non-letter decides the result and ends the loop. For example,
                        // "Ann-Marie" passes and "Ann3" fails.
                        isValid = isNameSeparator(c)
                        break
                    }
                }
            }
        }

        return isValid
    }

    fun isNameSeparator(c: Char) =
        Character.isSpaceChar(c) || c.toString() == "-"
}
