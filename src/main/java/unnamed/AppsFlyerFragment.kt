package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The screen an AppsFlyer link route lands on (DispatchFunction12 kind 17 builds it with the
 * link's "urlId" argument). Once its view exists it asks the app's use cases to resolve the link
 * (LambdaAdapter2 case 11: its view model, the callback, the loader); it shows an empty frame
 * meanwhile.
 */
class AppsFlyerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context?.applicationContext as? SportApplicationAware)?.dispatchAction(LambdaAdapter2(this, this, 11.toByte()))
    }
}
