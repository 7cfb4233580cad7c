package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Compose factories in the call forms of the compiled Kotlin composables: a remembered composable
 * lambda, a remembered scroll state and the vertical scroll modifier.
 */
object ComposeFactories {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.remember(key, block, composer)

    /** A scroll state at 0, kept across recompositions and saved with the screen (rememberScrollState). */
    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState = ScrollStates.remember(composer)

    @JvmStatic
    fun scrollable(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}
