package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * The effects ComposeUtilsKt.ViewabilityCheckHost launches, under the name the shrunk code builds
 * them by (the third argument is the continuation, null when built):
 * - kind 9 (view model, onEvent): hands each event of the view model's events flow to onEvent;
 * - kind 10 (context, view model): while the effect runs (keyed on the host's lifecycle), the view
 *   model holds the host's application context; it is let go when the effect ends. Its original
 *   body is not shown.
 *
 */
class ViewabilityEffect(
    private val first: Any?,
    private val second: Any?,
    @Suppress("unused") private val completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            9 -> {
                val viewModel = first as ViewModelState
                @Suppress("UNCHECKED_CAST")
                val onEvent = second as Function1<Any?, Any?>
                viewModel.events.collect { onEvent.invoke(it) }
            }
            else -> {
                val viewModel = second as ViewModelState
                viewModel.context = first as Context
                try {
                    awaitCancellation()
                } finally {
                    viewModel.context = null
                }
            }
        }
    }
}
