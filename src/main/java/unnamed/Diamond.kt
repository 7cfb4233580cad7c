package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's composable lambda (a restartable composable body), as the audio composables type their content. */
typealias Diamond = ComposableLambda

/** A composable lambda made outside composition (Compose's composableLambdaInstance), as the shared pulses are built. */
fun Diamond(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** Runs the composable body in the composer with the given changed bits. */
fun ComposableLambda.render(composer: Composer, changed: Int) {
    invoke(composer, changed)
}
