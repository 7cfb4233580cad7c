package unnamed

import androidx.compose.runtime.Composer

/**
 * The full-width failure box of the search results (ComposableLambda3 kind 10) in compiled call form
 * (state, callbacks, composer, changed): the failure with its retry (InlineSearchFailure.show; the callbacks' retry, nu7
 * kind 21).
 */
object tf9 {
    @JvmStatic
    fun e(state: FailedSearch, callbacks: nu7, composer: Composer, changed: Int) {
        InlineSearchFailure.show(state, callbacks, composer, changed)
    }
}
