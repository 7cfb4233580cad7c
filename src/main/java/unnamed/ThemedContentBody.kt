package unnamed

import androidx.compose.runtime.Composer

/**
 * The content UiHelpers3.ThemedContent (kind 0) and ComposeUtils2.ThemedContent (kind 1) draw
 * inside their themed block: the state's content for the config, enabled flag and options it was
 * given. The original body is not shown.
 */
class ThemedContentBody(
    private val state: ThemedContentState,
    private val config: ThemedContentSettings,
    private val enabled: Boolean,
    private val options: n9c,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            state.content(config, enabled, options, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
