package unnamed

/**
 * The settings of ComposeUtils2.ThemedContent (read from Java as fields): the block's top spacing
 * [interactionSource] and horizontal outer spacing [spacingMode], and the theme mode
 * [surfaceValue] it is drawn in. The same role as UiHelpers3's ThemedContent settings ([ThemedContentSettings]).
 * Handed in by its caller; nothing in the tree makes one.
 */
class ContentConfig(
    @JvmField val interactionSource: InteractionSpec,
    @JvmField val spacingMode: SpacingMode,
    @JvmField val surfaceValue: ThemeMode,
) : ThemedContentSettings {
    override val c: SpacingLookup get() = interactionSource
    override val d: SpacingMode get() = spacingMode
    override val e: ThemeMode get() = surfaceValue
}
