package unnamed

/**
 * The state ComposeUtils2.ThemedContent draws under its theme: the same role as UiHelpers3's
 * ThemedContent state ([z29]), under the name ComposeUtils2 gives it. Handed in by its caller
 * (nothing in the tree makes one); its content is not shown.
 */
interface ThemeConfig : z29
