package unnamed

/**
 * The native sign-in form's sign-in button (the only kind called, 6): the soft keyboard is hidden and
 * the view model signs in with the typed username and password.
 */
class KeyboardLambdas(
    private val viewModel: SignInViewModel,
    private val keyboard: KeyboardHandle?,
    private val username: TextState,
    private val password: TextState,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        viewModel.signIn(username.value, password.value)
    }
}
