package unnamed

import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R

/**
 * The onboarding overlay AppEnabledFragment adds under the tag "OnboardingContainerFragment"
 * (CaseInvokeFunction kind 12): a container view the onboarding screens are placed in (the layout
 * the in-build onboarding activities use). Its own body is not shown in the tree.
 */
class OnboardingContainerFragment : Fragment(R.layout.activity_onboarding_container)
