/*
 * A shared lambda returning an empty string, whose type fits the delegates' key-prefix supplier.
 */
package app.chat

internal val EmptyStringSupplier = { "" }
