package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The content of UtilityHelpers.ViewHandleScopeContent under the name its caller builds it by
 * (kind 7): a box with the host's [modifier] holding the scope's [content], then whatever composable
 * the view handle has put in [state] (the handle's release clears it, ReleaseLambda). What the
 * handle stores there is not shown beyond being cleared; a composable (Composer, Int) block is
 * composed above the content, anything else is left alone.
 */
class HostContentLambda(
    private val modifier: Modifier,
    private val state: MutableState<Any?>,
    private val content: Function2<Composer, Int, Any?>,
    @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val boxContent: (Any?, Composer, Int) -> Unit = { _, boxComposer, _ ->
                content.invoke(boxComposer, 0)
                @Suppress("UNCHECKED_CAST")
                (state.value as? Function2<Composer, Int, Any?>)?.invoke(boxComposer, 0)
            }
            // Bit 1 of the defaults leaves the alignment at Box's top start.
            Containers.wrap(modifier, null, boxContent, composer, 0, 2)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
