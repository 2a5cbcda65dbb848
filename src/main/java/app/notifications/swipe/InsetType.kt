/*
 * Three kinds of inset handling, selected through the Inset annotation.
 */
package app.notifications.swipe

enum class InsetType {
    TopPadding,
    VerticalPadding,
    Fullscreen
}
