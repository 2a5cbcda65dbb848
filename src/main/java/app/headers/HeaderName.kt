/*
 * Header names as sent. AUTHORIZATION_PREFIX alone is a value prefix, not a header name.
 */
package app.headers

enum class HeaderName(val value: String) {
    AUTHORIZATION_HEADER("Authorization"),
    AUTHORIZATION_PREFIX("Bearer "),
    CONTENT_TYPE("Content-Type"),
    ACCEPT("accept"),
    ACCEPT_LANGUAGE("Accept-Language"),
    USER_AGENT("User-Agent"),
    APP_KEY("X-API-Key"),
    X_TEST("X-Test"),
}
