/*
 * Fragment that shows Compose content themed for the Sport brand in dark mode. onCreateView reads
 * a ParcelableValue request from the arguments and hands it, with the fragment, to the
 * application's dispatchAction. It then returns a ComposeView that renders Content().
 */
package unnamed

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView

class ContentFragment : BaseFragment() {
    val contentState = mutableStateOf<ContentState?>(null)

    @Composable
    fun Content() {
        MapConverter.Themed(
            theme = Brand.Sport,
            appearance = ColorMode.Dark,
            actionCallback = DispatchLambda(this, 11),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        val applicationContext = requireContext().applicationContext
        // The application object must implement SportApplicationAware, or this cast throws
        // ClassCastException.
        val app = applicationContext as SportApplicationAware
        val bundle = requireArguments()
        // API 33 added the typed getParcelable overload, so older releases use the untyped call
        // and cast. A missing key gives null.
        val request = (if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("PsfvFragmentRequest", ParcelableValue::class.java)
        } else {
            bundle.getParcelable<Parcelable>("PsfvFragmentRequest")
        }) as ParcelableValue?
        app.dispatchAction(LambdaDispatcher2(request, this, 6))
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Content()
        }
        return composeView
    }
}
