package unnamed

import androidx.compose.runtime.Composer

/**
 * The content AudioComposeUtils.AdaptiveLayout hands to ShowDirectionalContent (kind 0): it
 * composes the layout's content with the adaptive state and whether the screen counts as wide.
 */
class AdaptiveContent(
    private val kind: Byte,
    private val state: AdaptiveState,
    private val content: Diamond,
    private val isWide: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        content.invoke(state, isWide, composer, 0)
    }
}
