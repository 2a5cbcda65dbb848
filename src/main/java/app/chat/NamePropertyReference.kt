/*
 * Function object that maps a property reference to its declared name.
 */
package app.chat

import kotlin.reflect.KProperty

object NamePropertyReference : (KProperty<*>) -> String {
    override fun invoke(property: KProperty<*>): String = property.name
}
