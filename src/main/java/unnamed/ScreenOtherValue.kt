package unnamed

/**
 * A screen the link names but the app does not know.
 */
enum class ScreenOtherValue : PresentationScreen {
    Other,
}
