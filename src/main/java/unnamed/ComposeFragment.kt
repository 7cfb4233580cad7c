package unnamed

import uk.co.quarator.android.sport.R
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment as qk4
import unnamed.ComposeViewBinding as rk4
import unnamed.InjectingApplication as gfb
import unnamed.InjectionRequest as k0

class ComposeFragment : qk4(R.layout.compose_fragment) {
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        // The cast means a root view that is not a ComposeView throws ClassCastException.
        val composeView = v as ComposeView
        val content = rk4(composeView, composeView, 0.toByte())
        // Walks up to the root parent fragment
        var fragment: qk4? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }

        (context?.applicationContext as? gfb)?.inject(k0(this, this@ComposeFragment, content, 0.toByte()))
    }
}
