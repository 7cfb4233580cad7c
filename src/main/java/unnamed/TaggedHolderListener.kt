package unnamed

/**
 * The sign-in callbacks' listener (SignInActivity tells it of a cancel): the sign-in flow keeps it
 * as the holder's [TaggedHolder.target], which the screen reads under this name.
 */
val TaggedHolder.listener: Any?
    get() = target
