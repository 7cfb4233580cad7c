package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda taking one argument (ComposeHelper's day content; ClassLoaderUtil's title). */
typealias ComposableContent = ComposableLambda

/** Runs a one-argument composable lambda with [argument] in the caller's composition (its compiled invoke). */
fun ComposableLambda.renderWith(argument: Any?, composer: Composer, changed: Int) {
    invoke(argument, composer, changed)
}
