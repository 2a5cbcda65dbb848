/*
 * A shared no-argument lambda that does nothing and returns Unit.
 */
package app.chat

internal val UnitSupplier = {}
