package unnamed

import android.view.View
import android.view.ViewGroup
import uk.co.quarator.android.errorscreen.ErrorView
import uk.co.quarator.android.sport.R

/**
 * The error page's set-up, dispatched to the application with its services (ErrorPageFragment.onViewCreated):
 * the page's root shows an ErrorView with the message of the error mode. The original set-up is not shown;
 * [host] is the page's message host (ErrorPageMessage / ErrorPageEvent reach it) and [content] the content key
 * the page was made for.
 */
class ErrorPageAction(
    @JvmField val fragment: ErrorPageFragment,
    @JvmField val view: View,
    @JvmField val host: MessageHandlerHost,
    @JvmField val error: LinkCategory,
    @JvmField val content: String,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A detached page or one whose view is gone is not set up.
        if (!fragment.isAdded || fragment.view == null) return Unit
        val root = view as? ViewGroup ?: return Unit
        val errorView = ErrorView(view.context)
        val resources = view.resources
        if (error == LinkCategory.NO_NETWORK) {
            errorView.setErrorMessage(resources.getString(R.string.error_no_network_title))
            errorView.setSecondaryErrorMessage(resources.getString(R.string.error_no_network_body))
        } else {
            errorView.setErrorMessage(resources.getString(R.string.error_generic_title))
            errorView.setSecondaryErrorMessage(resources.getString(R.string.error_generic_body))
        }
        errorView.setRetryVisibility(false)
        root.removeAllViews()
        root.addView(errorView)
        return Unit
    }
}
