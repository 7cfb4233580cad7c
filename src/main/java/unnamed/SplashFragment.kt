package unnamed

import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R

/**
 * The splash child screen the start-up screen shows while the bootstrap runs (FragmentActionFunction
 * kind 3, StartUpFragment's show-splash action): the app's name on the splash colours.
 */
class SplashFragment : Fragment(R.layout.fragment_splash)
