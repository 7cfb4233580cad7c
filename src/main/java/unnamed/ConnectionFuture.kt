package unnamed

import java.util.concurrent.CompletableFuture

/** The pending result of a connection; a failed connection completes it with the error ([fail]). */
class ConnectionFuture : CompletableFuture<Any?>() {
    fun fail(error: Throwable): Boolean = completeExceptionally(error)
}
