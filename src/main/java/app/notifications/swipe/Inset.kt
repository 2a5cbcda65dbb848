/*
 * Annotation carrying one InsetType value for the element it marks.
 */
package app.notifications.swipe

annotation class Inset(val inset: InsetType)
