package unnamed

/**
 * A follow-up the sign-in controller posts to the main thread after a sign-in failure
 * (TaggedHolder.reportSignInFailure: KindedCallback(12), run through KindedRunnable kind 17); the
 * follow-event sender's holder takes one too without storing it. The original body is not shown:
 * running it posts an app event of its kind on the app's event bus (as ActionRef posts AppEvent 13
 * when the account changes), so whoever follows the sign-in hears of the failure.
 */
class KindedCallback(@JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        Events.shared().post(AppEvent(kind))
    }
}

/**
 * Runs a [KindedCallback] when posted to an executor (TaggedHolder imports it as KindedRunnable;
 * the first-commit KindedRunnable is another shape, a Task2 over an ActionBase).
 */
class KindedCallbackRunnable(@JvmField val callback: KindedCallback, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        callback.invoke()
    }
}
