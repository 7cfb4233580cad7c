package unnamed

import uk.co.quarator.authtoolkit.tvCode.ui.TVCodeActivity

/**
 * The TV code screen's three one-argument callbacks (TvCodeScreenLambda kind 1, remembered per
 * activity): each hands the action the screen reports to the view model's member for its page
 * (kind 0 the sign-in page, 1 the confirmation page, any other the error page). The original
 * bodies are not shown.
 */
class TvCodeCallbackLambda(
    @JvmField val activity: TVCodeActivity,
    @JvmField val kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(action: Any?) {
        val viewModel = activity.viewModel
        when (kind.toInt()) {
            0 -> viewModel.onSignInScreenAction(action)
            1 -> viewModel.onSuccessScreenAction(action)
            else -> viewModel.onErrorScreenAction(action)
        }
    }
}
