package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The inline search failure (ComposableLambda3 kind 11) in compiled call form (state, onRetry,
 * composer, changed): a text button reading "Try again" (R.string.error_retry) that runs [onRetry].
 * What else the original showed of the failure is not shown.
 */
object InlineSearchFailure {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(state: FailedSearch, onRetry: Function0<Unit>, composer: Composer, changed: Int) {
        val label = StringResourceReader.read(uk.co.quarator.android.sport.R.string.error_retry, composer)
        Buttons.textButton(onRetry, Modifier, true, null, null, null,
            ComposableLambdas.remember(-1392620271, RetryLabel(label), composer), composer, 0x30000000, 0x1e)
    }

    /** The button's label. */
    private class RetryLabel(private val label: String) : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            PlainTexts.line(label, null, null, composer)
        }
    }
}
