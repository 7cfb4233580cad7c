package unnamed

/**
 * Two roles under one name, chosen by [kind]: kind 5 is an error whose message is [target] (a
 * String), kind 11 gives the log message of a failed request ([target] an ErrorWithCode).
 */
class ErrorLambda(@JvmField val target: Any?, @JvmField val kind: Int) :
    Exception(if (kind == 5) target as String? else null), () -> String? {

    override fun invoke(): String? = when (kind) {
        11 -> {
            val error = target as ErrorWithCode
            val details = error.error.b
            "Request failed with ${error.code}: ${details?.c ?: ""} (requestId=${error.error.a})"
        }
        else -> message
    }
}
