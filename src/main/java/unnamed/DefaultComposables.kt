package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Shared composable lambdas with no captured values. [empty] draws nothing (LambdaDispatcher2 kind
 * 10 gives it for a state it has no content for). Its group key is not shown in the tree; 0 is used.
 */
object DefaultComposables {
    @JvmField
    val empty: ComposableLambda = ComposableBlock(0, false, EmptyContent())

    /** A composable body (composer, changed flags) that emits nothing. */
    private class EmptyContent : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? = Unit
    }
}
