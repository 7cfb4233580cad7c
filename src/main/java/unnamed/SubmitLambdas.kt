package unnamed

/**
 * The native sign-in form's submit (the only kind called, 19; the sign-in button's clickable area):
 * the view model signs in with the typed username and password, as the button's own click does
 * (KeyboardLambdas, which also hides the keyboard).
 */
class SubmitLambdas(
    private val kind: Byte,
    private val viewModel: SignInViewModel,
    private val username: TextState,
    private val password: TextState,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        viewModel.signIn(username.value, password.value)
    }
}
