/*
 * A Throwable subclass that carries only a message and no cause.
 */
package app.error

class ApiException(message: String) : Throwable(message)
