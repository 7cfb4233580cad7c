package unnamed

/** Runs a call, retrying up to [attempts] times [delaySeconds] apart; null when it never succeeded. */
interface RetryRunner {
    fun run(call: Any?, attempts: Int, delaySeconds: Int): Any?
}
