package unnamed

/**
 * The failures the app raises from shared code: a broken precondition (a message handler
 * registered twice, say), a value of the wrong form, and an exhaustive `when` that met a value it
 * has no branch for.
 */
object Errors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** The same, under the name the onboarding pages' set-up calls (BindingLambda kind 12). */
    @JvmStatic
    fun invalidArgument(message: String): Nothing = fail(message)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
