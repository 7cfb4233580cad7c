package unnamed

import androidx.compose.runtime.Composer

/**
 * Runs a ComposeDispatcher section again with the same arguments when its composition scope restarts; [kind] names
 * the section. Kind 5 is the All Sport entry's (renderStateThirteenSection); the others are made only by the set-aside
 * roles (ComposeDispatcher.roles.java).
 */
class ScopeUpdateHelperTwo(
    private val dispatcher: ComposeDispatcher,
    private val content: Any?,
    private val scope: NotificationBuilderHelper,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        dispatcher.renderStateThirteenSection(content as StateThirteen, scope, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
