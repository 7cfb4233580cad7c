package unnamed

/**
 * The settings of UiHelpers3.ThemedContent, handed in by its caller (never made in the tree): the
 * top spacing [c] and horizontal outer spacing [d] of the themed block (the block spacing ve1 =
 * Modifier3 is built from them) and the theme mode [e] it is drawn in.
 */
interface ThemedContentSettings {
    val c: SpacingLookup
    val d: SpacingMode
    val e: ThemeMode
}
