package unnamed

/**
 * What a themed screen or section is drawn with: handed to the theme providers (UiCache.provideTheme,
 * ThemeViews.themed, ComposeRunner.runThemed, ContentLayoutHelper.themed, Flags.themed). One class in
 * the shapes its builders use (values typed as every builder passes them):
 *
 * - the full form: a theme [mode] (the page's, or the config's resolved colours in Operations), a
 *   theme [kind], the [primaryMode], [secondaryMode] and [tertiaryMode] of the page's sections, its
 *   [colors] (or fonts) and a [fallbackMode]; the builders use the compiled default form, whose last
 *   argument masks the values left to their default (bit i set: value i is left out, null);
 * - two spacing modes of a themed panel (ComposeHelpers.ThemedContent / ThemedPanel);
 * - the colour values of a themed button set (ComposeUtils5.themeSpecOf: text colours, surface
 *   colours, button colours and the background; nothing reads them, so they are not kept).
 *
 * The theme of [kind] (else [mode] when it is a ThemeMode) is the one the providers apply.
 */
class ThemeSpec(
    @JvmField val mode: Any? = null,
    @JvmField val kind: ThemeMode? = null,
    @JvmField val primaryMode: Any? = null,
    @JvmField val secondaryMode: Any? = null,
    @JvmField val tertiaryMode: Any? = null,
    @JvmField val colors: Any? = null,
    @JvmField val fallbackMode: Any? = null,
) {
    @JvmField
    var horizontalSpacing: SpacingMode? = null

    @JvmField
    var verticalSpacing: SpacingMode? = null

    /** The compiled default form: [defaults] bit i set leaves value i to its default (null). */
    constructor(
        mode: Any?, kind: ThemeMode?, primaryMode: Any?, secondaryMode: Any?, tertiaryMode: Any?, colors: Any?,
        fallbackMode: Any?, defaults: Int,
    ) : this(
        if (defaults and 1 != 0) null else mode,
        if (defaults and 2 != 0) null else kind,
        if (defaults and 4 != 0) null else primaryMode,
        if (defaults and 8 != 0) null else secondaryMode,
        if (defaults and 16 != 0) null else tertiaryMode,
        if (defaults and 32 != 0) null else colors,
        if (defaults and 64 != 0) null else fallbackMode,
    )

    /** A themed panel's spacing: its horizontal and vertical spacing modes. */
    constructor(horizontal: SpacingMode, vertical: SpacingMode) : this() {
        horizontalSpacing = horizontal
        verticalSpacing = vertical
    }

    /** A themed button set's colours. */
    constructor(text: Any?, surface: SurfaceColors, buttons: ButtonColorValues, background: Long) : this()

    /** The theme the providers apply: [kind], else [mode] when it names one, else the app theme. */
    val themeMode: ThemeMode
        get() = kind ?: (mode as? ThemeMode) ?: ThemeMode.Theme
}
