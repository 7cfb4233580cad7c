package unnamed

/**
 * The string preparers of the analytics payloads (content, session, player and AV parameters):
 * each value passes through one of them before it is written. The code shows no rule for any of
 * them, so values pass as they are.
 */
object StateTwentyTwoLayoutHelper {
    @JvmStatic
    fun normalize(value: String): String = value

    @JvmStatic
    fun sanitize(value: String): String = value

    @JvmStatic
    fun fromString(value: String): String = value

    @JvmStatic
    fun encode(value: String): String = value
}
