package unnamed

/** Throws IllegalArgumentException with the message: the first commit's Preconditions3.requireArgument, under the name its callers use. */
object Checks {
    @JvmStatic fun fail(message: String) = Preconditions3.requireArgument(message)
}
