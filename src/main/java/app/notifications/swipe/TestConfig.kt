/*
 * A process-wide flag read by DeviceInfo.defaultHeaders to add the X-Test header.
 */
package app.notifications.swipe

object TestConfig {
    var testMode = false
}
