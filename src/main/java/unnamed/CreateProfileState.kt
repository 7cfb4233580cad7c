package unnamed

/**
 * The create-profile screen's state: the error to show, if any, and the confirmation of a profile
 * just created.
 */
data class CreateProfileState(
    val error: CreateProfileUiError?,
    val confirmation: ProfileConfirmation?,
) {
    /**
     * The form the view model builds states in: each set bit of [defaults] leaves the matching
     * value (bit 0 the error, bit 1 the confirmation) at its default, null.
     */
    constructor(error: CreateProfileUiError?, confirmation: ProfileConfirmation?, defaults: Int) : this(
        if (defaults and 1 != 0) null else error,
        if (defaults and 2 != 0) null else confirmation,
    )

    /**
     * What the screen shows of this state, as the welcome picker reads it: the confirmation of a
     * profile just created, else the error, else null (the form).
     */
    val status: Any?
        get() = confirmation ?: error
}
