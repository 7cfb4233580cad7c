/*
 * When its view is created, wraps the layout's root ComposeView in a ComposeViewBinding. Only if
 * the application is an InjectingApplication, it then passes the fragment and that binding to the
 * application's inject.
 */
package unnamed

import uk.co.quarator.android.sport.R
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeFragment : Fragment(R.layout.compose_fragment) {
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        // The layout's root view must be a ComposeView, or this cast throws.
        val composeView = v as ComposeView
        val content = ComposeViewBinding(composeView, composeView, 0.toByte())
        // Walks up to the root parent fragment
        var fragment: Fragment? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }

        (context?.applicationContext as? InjectingApplication)?.inject(InjectionRequest(this, this@ComposeFragment, content, 0.toByte()))
    }
}
