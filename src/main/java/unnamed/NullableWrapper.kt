package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * One of the app's merged holders: as a value, the fixture status a team header hands its score row
 * (ComposeUiUtils.renderScoreRow's ScoreStatus: CompletedStatus, ResultedStatus); its static steps are
 * a text check and a lifecycle owner's coroutine scope.
 */
open class NullableWrapper {
    companion object {
        /** NoNetworkState for null, else the value held (the network monitor's read of the active network). */
        @JvmStatic
        fun wrap(value: Any?): NetworkInfoState = OptionalValue.of(value) as NetworkInfoState

        /** The same, as the segment event mapper names it. */
        @JvmStatic
        fun <T> wrapNullable(value: T): NetworkInfoState = wrap(value)

        /** True for null or empty text. */
        @JvmStatic
        fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

        /** The lifecycle owner's coroutine scope (androidx.lifecycle's lifecycleScope). */
        @JvmStatic
        fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

        /** A state flow's value as Compose state while the lifecycle is started (lifecycle-runtime-compose). */
        @JvmStatic
        @Composable
        fun rememberLifecycleState(flow: Flow<Any?>): State<Any?> = (flow as StateFlow<Any?>).collectAsStateWithLifecycle()
    }
}
