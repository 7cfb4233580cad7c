package unnamed

import kotlin.coroutines.Continuation

/**
 * The shrunk name some hand-compiled suspend lambdas (FlowFilter, SuspendLambdaWrapper) give
 * kotlin's Continuation; they use it without a type argument.
 */
typealias g82 = Continuation<Any?>
