package unnamed

/**
 * A session request's retry, queued on the session's handler by SwitchedAction kind 17 (wrapped in
 * a TaggedWrapper of kind 29, whose value it is). When the handler runs it, the request's callback is
 * completed: the handler is the sign-in toolkit's stand-in (no sign-in service is rebuilt), so the
 * retry cannot reach the service again and hands on the failure it was queued for (or, with none,
 * the same result as a session without a handler). The original retry body is not shown.
 */
class RetryCallback(
    @JvmField val callback: ResultCallback,
    @JvmField val error: Throwable?,
    @JvmField val session: RequestSession,
) : Runnable {
    override fun run() {
        callback.complete(error ?: ScopeHolder(28.toByte()))
    }
}
