package unnamed

/**
 * The native sign-in form's state, as SharedUtils.signInForm reads it from SignInViewModel.uiState:
 * whether sign-in has finished (the form then calls its onFinished), the auto sign-in offer, and the
 * field errors with their codes. The view model's initial values are not shown: nothing finished,
 * no offer, no errors.
 */
data class SignInUiState(
    @JvmField val finished: Boolean = false,
    @JvmField val autoSignIn: AutoSignIn = AutoSignIn(),
    @JvmField val errors: Errors = Errors(),
    /** Whether the password field shows its text (the show/hide toggle). */
    @JvmField val passwordVisible: Boolean = false,
) {
    /** Whether the shared sign-in toggle is offered, and its current setting. */
    data class AutoSignIn(
        @JvmField val available: Boolean = false,
        @JvmField val enabled: Boolean = false,
    )

    /** The form's validation errors: a message and a code per field, and whether any is set. */
    data class Errors(
        @JvmField val hasError: Boolean = false,
        @JvmField val usernameError: String? = null,
        @JvmField val usernameErrorCode: String? = null,
        @JvmField val passwordError: String? = null,
        @JvmField val passwordErrorCode: String? = null,
    )
}
