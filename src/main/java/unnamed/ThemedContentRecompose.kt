package unnamed

import androidx.compose.runtime.Composer

/**
 * Recomposes a themed content block with the arguments of its last run (the block of its restart
 * scope): kind 0 UiHelpers3.ThemedContent, kind 1 ComposeUtils2.ThemedContent (whose arguments are
 * the same roles under the names ThemeConfig, ContentConfig and NotificationBuilderHelper).
 */
class ThemedContentRecompose(
    private val state: ThemedContentState,
    private val config: ThemedContentSettings,
    private val enabled: Boolean,
    private val options: n9c,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        if (kind.toInt() == 1) {
            ComposeUtils2.ThemedContent(
                state as ThemeConfig, config as ContentConfig, enabled, options as NotificationBuilderHelper, composer,
                ComposeNodeOps.updateChangedFlags(changed or 1),
            )
        } else {
            UiHelpers3.ThemedContent(state, config, enabled, options, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
        }
    }
}
