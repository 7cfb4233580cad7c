package unnamed

import androidx.compose.runtime.Composer

/**
 * The content of the election card's dark container (ComposableLambda3's last kind, and
 * AppHelpers.ThemedContainer through ThemedContainerUpdate kind 0): the card's buttons as a list
 * (ComposeUtils3.ItemList), whose item clicks and check changes both go to the caller's one selection
 * handler (ExpandableCardContent hands ThemedContainer its onItemSelected). Any other kind of the
 * merged class is not shown.
 */
class ElectionCardContent(
    private val section: ElectionUSMidterms20262,
    private val onAction: Function1<*, *>,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        ComposeUtils3.ItemList(section, onAction, onAction, composer, 0)
    }
}
