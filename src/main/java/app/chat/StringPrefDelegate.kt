/*
 * Reads and writes one String preference whose key is the prefix followed by the mapped property
 * name; for example, an empty prefix and deviceId give the key deviceId.
 */
package app.chat

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPrefDelegate(
    private val prefix: () -> String,
    private val keyOf: (KProperty<*>) -> String,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {

    /**
     * Both prefix and keyOf run on each access, and a stored null falls back to defaultValue.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        PreferencesStore.getPrefs().getString(prefix() + keyOf(property), defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        PreferencesStore.getPrefs().edit().putString(prefix() + keyOf(property), value).apply()
    }
}
