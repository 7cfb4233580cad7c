package unnamed

import androidx.compose.runtime.Composer

/**
 * The content of ComposeUtils3.ScaleAwareContent's animated section. Its body is not shown; the other version of the card (AppHelpers.ActionRow)
 * composes the same section with ComposableLambda3(section, onDismiss), the explainer details with
 * a dismiss action, so this content composes that role with the card and its toggle. [stackedState]
 * and [onItemClick] are kept as the caller hands them.
 */
class ScaleAwareSectionContent(
    private val stackedState: Any?,
    private val state: ElectionUSMidterms20262,
    private val onItemClick: Function1<*, *>,
    private val onToggle: Function0<*>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ComposableLambda3(state, onToggle).invoke(scope, composer, changed)
    }
}
