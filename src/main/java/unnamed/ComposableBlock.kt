package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's composable lambda (a restartable composable body) under the name the app's code uses. */
typealias ComposableBlock = ComposableLambda

/**
 * A composable lambda made outside composition (Compose's composableLambdaInstance): [key] identifies
 * its group, [tracked] whether its reads are tracked for recomposition, [block] the compiled body.
 */
fun ComposableBlock(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
