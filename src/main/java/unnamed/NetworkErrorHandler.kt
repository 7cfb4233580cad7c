package unnamed

import io.reactivex.SingleTransformer

/**
 * The Welredor SDK's network error handler (DispatchFunction kind 1 reads it from the service bundle):
 * HttpErrorHandler, the SDK's handler of failed requests (it parses the SDK's RequestError bodies).
 * DispatchFunction calls its two Single transformers under other names: retryWhenConnected is
 * createObservable (the retrying transformer) and logErrors(message) is createSingle(message) (the
 * one that reports a failure with the message).
 */
typealias NetworkErrorHandler = HttpErrorHandler

@Suppress("UNCHECKED_CAST")
fun <T> HttpErrorHandler.retryWhenConnected(): SingleTransformer<T, T> = createObservable() as SingleTransformer<T, T>

@Suppress("UNCHECKED_CAST")
fun <T> HttpErrorHandler.logErrors(messageProvider: Function0<*>): SingleTransformer<T, T> =
    createSingle(messageProvider) as SingleTransformer<T, T>
