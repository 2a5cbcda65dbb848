/*
 * A property delegate that stores a Boolean in prefs. The key is rebuilt on every read and write
 * from the prefix supplier plus the mapped property name, so a changed prefix points at a
 * different entry.
 */
package app.chat

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BooleanPreference(
    private val keyPrefix: () -> String,
    private val keyNameMapper: (KProperty<*>) -> String,
    private val defaultValue: Boolean
) :
    ReadWriteProperty<Any, Boolean> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
        prefs.edit().putBoolean(keyPrefix() + keyNameMapper(property), value).apply()

    /**
     * When no entry exists under the current key, this returns defaultValue.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) =
        prefs.getBoolean(keyPrefix() + keyNameMapper(property), defaultValue)
}
