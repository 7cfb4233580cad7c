package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import uk.co.quarator.android.errorscreen.ErrorView
import uk.co.quarator.android.sport.R

/**
 * Shown when the bootstrap got no remote config, neither from the network nor from its cache. Retry
 * fetches it again; the start-up screen moves on when the bootstrap does.
 */
class BootstrapErrorFragment : Fragment(R.layout.fragment_bootstrap_error) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val errorView = ViewCompat.requireViewById<ErrorView>(view, R.id.bootstrap_error_view)
        errorView.setErrorMessage(getString(R.string.bootstrap_error_message))
        errorView.setSecondaryErrorMessage(getString(R.string.bootstrap_error_secondary_message))
        errorView.setButtonMessage(getString(R.string.error_retry))
        errorView.setRetryVisibility(true)
        errorView.setRetryOnClickListener {
            val bootstrap = screenStateViewModel().bootstrap
            bootstrap.start(BootstrapListener(19.toByte()))
        }
    }
}
