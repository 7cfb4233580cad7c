package unnamed

import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer
import kotlinx.coroutines.flow.Flow

/**
 * Handles a failed request: the Welredor SDK's network error handler (HttpErrorHandler implements
 * it; LookalikeRepository composes its Single form). It runs suspending network work with its retry
 * rule, adds the retry rule or error reporting to a flow, and makes the Rx transformers that report
 * a stream's failure (with the message a provider gives, and 4xx responses only when asked).
 */
interface ErrorHandler {
    suspend fun runWithRetry(block: Function1<*, *>): Any?

    fun createCompletable(messageProvider: Function0<*>, logOn4xx: Boolean): CompletableTransformer

    fun createObservable(): SingleTransformer<*, *>

    fun applyRetry(flow: Flow<*>): Flow<*>

    fun applyLogging(flow: Flow<*>, logOn4xx: Boolean, messageProvider: Function0<*>): Flow<*>

    fun createSingle(messageProvider: Function0<*>): SingleTransformer<*, *>
}
