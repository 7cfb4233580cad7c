package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * The keyed content of ComposeUtilsKt.ViewabilityCheckHost under the name the shrunk code builds it
 * by: the host's content (a ComposeLambda4, scope-first) composed with the host's modifier. How the
 * modifier holder, the ui state and the accessibility flag change it is not shown; they are kept as
 * handed in.
 */
class ViewabilityContent(
    private val content: ComposeLambda4,
    @Suppress("unused") private val modifierHolder: Any?,
    @Suppress("unused") private val viewModel: ViewModelState,
    private val modifier: Modifier,
    @Suppress("unused") private val uiState: State<*>,
    @Suppress("unused") private val accessibilityEnabled: MutableState<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        content.invoke(modifier, composer, 0)
    }
}
