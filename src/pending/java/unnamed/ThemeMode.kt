package unnamed

/**
 * Which palette a themed part of a screen takes: None keeps the enclosing one, Theme follows the
 * system's night mode, Light and Dark fix it.
 */
enum class ThemeMode {
    None,
    Theme,
    Light,
    Dark,
}
