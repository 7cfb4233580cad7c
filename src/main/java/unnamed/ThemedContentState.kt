package unnamed

import androidx.compose.runtime.Composer

/**
 * The state UiHelpers3.ThemedContent draws under its theme: handed in by its caller (nothing in
 * the tree makes one or calls ThemedContent), so an interface. Its content, drawn for the config,
 * the enabled flag and the options ThemedContent was given, is not shown: [content] is that draw.
 */
interface ThemedContentState {
    fun content(config: ThemedContentSettings, enabled: Boolean, options: n9c, composer: Composer, changed: Int)
}
