/*
 * An exception type with no message, cause or data of its own.
 */
package app.errors

class NetworkException : Exception()
