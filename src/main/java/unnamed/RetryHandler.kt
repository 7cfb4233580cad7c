package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The retry rule of the Welredor SDK's network work (HttpErrorHandler.applyRetry, under retryWhen):
 * a network failure (an IOException, which the handler never reports) is tried again after a pause,
 * up to a limit; an HTTP error or any other failure goes on at once. The limit and the pause are not
 * shown in the tree: 3 tries, 1 second apart (as the configuration requests' rule, ConfigLambda26).
 */
class RetryHandler(
    @JvmField val handler: HttpErrorHandler,
    private val completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean {
        if (cause !is IOException || attempt >= MAX_RETRIES) return false
        delay(RETRY_DELAY_MILLIS)
        return true
    }

    private companion object {
        const val MAX_RETRIES = 3L
        const val RETRY_DELAY_MILLIS = 1000L
    }
}
