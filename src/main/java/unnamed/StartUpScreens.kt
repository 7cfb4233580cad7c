package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The start-up view model of the fragment's activity: the one the start-up fragment shares. */
internal fun Fragment.screenStateViewModel(): ScreenStateViewModel {
    val application = requireContext().applicationContext as SportApplication
    return ViewModelProvider(requireActivity(), application.viewModelFactory)[ScreenStateViewModel::class.java]
}
