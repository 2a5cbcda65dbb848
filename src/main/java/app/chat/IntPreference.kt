/*
 * The Int counterpart of the Boolean delegate: it reads and writes prefs under the prefix plus the
 * mapped property name, and both are recomputed on each access.
 */
package app.chat

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class IntPreference(
    private val keyPrefix: () -> String,
    private val keyNameMapper: (KProperty<*>) -> String,
    private val defaultValue: Int
) :
    ReadWriteProperty<Any, Int> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) =
        prefs.edit().putInt(keyPrefix() + keyNameMapper(property), value).apply()

    /**
     * When the key is missing, this returns defaultValue.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) =
        prefs.getInt(keyPrefix() + keyNameMapper(property), defaultValue)
}
