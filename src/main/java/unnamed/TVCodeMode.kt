package unnamed

/**
 * How a TV code link is completed: in the app's own sign-in screen (a signed-in user with a code,
 * a token and a GREEN service status), or else in the web page of the fallback URL.
 */
enum class TVCodeMode {
    WEB_FALLBACK,
    NATIVE_PLACEHOLDER
}
