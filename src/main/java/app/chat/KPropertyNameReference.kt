/*
 * Holds a reference to KProperty.name, whose type matches the key-name mapper that the preference
 * delegates expect.
 */
package app.chat

import kotlin.reflect.KProperty

internal object KPropertyNameReference {
    val instance = KProperty<*>::name
}
