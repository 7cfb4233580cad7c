package unnamed

/**
 * A view model's action as a () -> Unit, chosen by kind. Kind 29 is the native sign-in form's back
 * action (SharedUtils.signInForm's back handler): SignInViewModel.onBackPressed.
 */
class ViewModelLambdas(private val viewModel: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            29 -> (viewModel as SignInViewModel).onBackPressed()
            else -> throw IllegalStateException("ViewModelLambdas kind $kind is not shown")
        }
    }
}
