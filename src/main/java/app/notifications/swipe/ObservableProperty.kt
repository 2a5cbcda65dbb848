/*
 * A property delegate that holds a value and calls onChange with the new value. The callback runs
 * only when a set differs, by equals, from the current value.
 */
package app.notifications.swipe

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableProperty<T: Any?>(
    private val initialValue: T,
    private val onChange: ((property: T) -> Unit)?
) : ReadWriteProperty<Any, T> {

    private var value = initialValue

    override fun getValue(thisRef: Any, property: KProperty<*>) = value

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        if (this.value != value) {
            this.value = value
            onChange?.invoke(value)
        }
    }
}
