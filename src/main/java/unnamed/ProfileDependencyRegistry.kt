package unnamed

/**
 * The profile screens' dependencies, kept for ProfileWelcomePickerActivity: its picker view model
 * is built from [fallbackHandler] and its create-profile view model from [cachedHandler]. While
 * either is unset the activity closes at once.
 */
object ProfileDependencyRegistry {
    @JvmField
    var fallbackHandler: ProfileDependencies? = null

    @JvmField
    var cachedHandler: ProfileDependencies? = null
}
