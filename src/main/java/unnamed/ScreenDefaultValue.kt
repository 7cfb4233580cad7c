package unnamed

/**
 * The app's default screen.
 */
enum class ScreenDefaultValue : PresentationScreen {
    Default,
}
