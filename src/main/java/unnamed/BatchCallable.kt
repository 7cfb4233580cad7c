/*
 * Defers one sender.send call until an executor runs it; the send's return value becomes the
 * Callable's result.
 */
package unnamed

import java.util.concurrent.Callable

/** Sends one batch when called (kind 2). */
class BatchCallable(
    @JvmField val sender: BatchSender,
    @JvmField val limit: Int?,
    @JvmField val events: List<*>,
    @JvmField val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? = sender.send(events, limit)
}
