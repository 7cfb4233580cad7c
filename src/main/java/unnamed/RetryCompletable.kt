package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer

/**
 * The Completable form of the network error handler's reporting (HttpErrorHandler.createCompletable;
 * its Single form is TaggedDispatcher kind 18, which does the same with doOnError): a failure of the
 * upstream is handed to [HttpErrorHandler.handleError] with the 4xx flag and the message provider,
 * and still fails the stream.
 */
class RetryCompletable(
    private val handler: HttpErrorHandler,
    private val logOn4xx: Boolean,
    private val messageProvider: Function0<*>,
) : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource =
        upstream.doOnError { handler.handleError(logOn4xx, messageProvider, it) }
}
