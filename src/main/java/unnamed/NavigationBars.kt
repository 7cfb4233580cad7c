package unnamed

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R

/**
 * The navigation bar colour of the sign-in and onboarding overlays before API 30
 * (CaseInvokeFunction 11 and 12 set it on the window directly from API 30 on). The colour is the
 * overlays' own (signin_navigation_bar); what else the original legacy path did is not shown.
 */
object NavigationBars {
    @JvmStatic
    fun applyLegacy(host: Fragment) {
        val window = host.activity?.window ?: return
        window.navigationBarColor = ContextCompat.getColor(host.requireContext(), R.color.signin_navigation_bar)
    }
}
