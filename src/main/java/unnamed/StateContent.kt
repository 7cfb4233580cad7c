package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * The content a screen shows for one of its states (LambdaDispatcher2 kind 10 pairs the profile
 * welcome picker's loading, content and error states with their composable content; any other
 * state gets [DefaultComposables.empty] bound to Unit).
 */
data class StateContent(
    @JvmField val state: Any,
    @JvmField val content: ComposableLambda,
)
