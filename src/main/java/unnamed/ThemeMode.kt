package unnamed

import kotlin.enums.EnumEntries

/**
 * Which palette a themed part of a screen takes: None keeps the enclosing one, Theme and System
 * follow the system's night mode, Light and Dark fix it.
 * The app's "defaultTheme" preference names one of these by [value] (PrefsChangeHandler matches the
 * stored string against ENTRIES, System when none matches). The stored strings are not shown in the
 * tree: each value is the constant's name in lower case.
 */
enum class ThemeMode(@JvmField val value: String) {
    None("none"),
    Theme("theme"),
    Light("light"),
    Dark("dark"),
    System("system");

    companion object {
        /** The constants in declaration order, as a static field for the Java callers. */
        @JvmField
        val ENTRIES: EnumEntries<ThemeMode> = entries
    }
}
