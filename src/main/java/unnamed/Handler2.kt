package unnamed

import androidx.compose.runtime.Composer

/**
 * A handler two of the app's merged classes share: ListContentLambda (the election banner list)
 * implements the three-argument form as a composable body (scope, composer, changed flags), and
 * TaggedDispatcher2's tags 6 and 7 hand it one value. TelemetryHub names it in its header, but its
 * handler role is a library copy (moved to TelemetryHub.library.kt), so it keeps both defaults.
 *
 * ProfileWelcomeRenderer implements the composable-body form typed (state, composer, changed flags).
 *
 * Not shown: a handler body of TelemetryHub's own. The one-value form hands the value on as the
 * first argument of the three-argument form; a handler with no body of its own does nothing.
 */
interface Handler2 {
    fun invoke(first: Any?, second: Any?, third: Any?): Any? = Unit

    fun invoke(item: Any?): Any? = invoke(item, null, null)

    fun invoke(state: Any?, composer: Composer, changed: Int) {}
}
