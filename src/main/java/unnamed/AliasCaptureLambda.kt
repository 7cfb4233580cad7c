package unnamed

import android.util.Log

/**
 * The two side steps of the Welredor identify call (DispatchFunction kind 1), with the services and
 * the aliases sent: kind 0 runs on success with the (response, aliases) pair and logs which aliases
 * the user was identified with (ModelSelector.ALIAS_SUMMARY's message); kind 1 runs on failure and
 * logs the error with the aliases that were not identified (PairCaptureLambda kind 0's message).
 * The original bodies are not shown; both hand their line to the SDK's logger the services hold.
 */
class AliasCaptureLambda(
    @JvmField val services: ServiceBundle,
    @JvmField val aliases: List<*>,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val logger = services.logger as SdkLogger
        if (kind.toInt() == 0) {
            logger.log(Log.INFO, "Welredor", null, ModelSelector.ALIAS_SUMMARY.invoke(value) as String?)
        } else {
            logger.log(Log.ERROR, "Welredor", value as Throwable?, "Cannot identify aliases: $aliases")
        }
        return Unit
    }
}
