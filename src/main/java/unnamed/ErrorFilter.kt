package unnamed

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * The metrics upload's error filter (PipelineLambda kind 8's onErrorResumeNext) is the first commit's ConverterDispatcher
 * with that variant (25: an IOException or HttpException completes, any other error goes on). The cast gives RxJava the
 * types the class's raw Function leaves open.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ErrorFilter(kind: Int): Function<Throwable, CompletableSource> =
    ConverterDispatcher(kind.toByte()) as Function<Throwable, CompletableSource>
