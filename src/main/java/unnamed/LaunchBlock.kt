@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine bodies ScopedLaunchAction launches on its scope with the sheet and the sheet's
 * visible flag it was given; [variant] picks the body. Variant 5 (ScopedLaunchAction kind 4: the
 * explainer sheet's dismissal that AppHelpers remembers) hides the sheet and then drops the
 * visible flag, so the sheet leaves the composition once its hide animation is done. The other
 * variants (0-3, 7) are launched by ScopedLaunchAction kinds that nothing in the tree creates;
 * their bodies are not shown.
 */
class LaunchBlock(
    @JvmField val sheet: SheetState,
    @JvmField val visible: MutableState<Any?>,
    @JvmField val completion: Continuation<*>?,
    @JvmField val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            5 -> {
                sheet.hide()
                visible.value = false
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
