package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's composable lambda under the name SharedUtils' composables take their content as. */
typealias ComposableLambdaHolder = ComposableLambda

/** A composable lambda made outside composition (Compose's composableLambdaInstance), as SharedUtils builds its default content. */
fun ComposableLambdaHolder(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
