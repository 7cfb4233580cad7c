package unnamed

/**
 * The state ComposeUtils2.ThemedContent draws under its theme: the same role as UiHelpers3's
 * ThemedContent state ([ThemedContentState]), under the name ComposeUtils2 gives it. Handed in by its caller
 * (ThemeHolder, ThemeDefaults, ConfigDefaults4 and ComponentHelpers, out of the build, make ThemeConfigs
 * of other shapes: a theme's parts, or the theme provider's config the build names Modifier3); its content is not shown.
 */
interface ThemeConfig : ThemedContentState
