package unnamed

/**
 * The array factory kotlinx.coroutines' two-flow combine passes to combineInternal (its
 * nullArrayFactory: no array, the values are handed on as they are collected). SuspendLambdaWrapper
 * reads it as flowArrayFactory.
 */
object ArrayFactories {
    @JvmField
    val flowArrayFactory: () -> Array<Any?>? = { null }
}
