package unnamed

import android.os.Bundle
import android.view.View
import uk.co.quarator.android.sport.R

/**
 * The onboarding overlay AppEnabledFragment adds under the tag "OnboardingContainerFragment"
 * (CaseInvokeFunction kind 12) on a first run: the host of the onboarding pages. It adds the first,
 * the main topics page (MessageHandlingFragment, set up by BindingLambda kind 12), under
 * "OnboardingMainTopicsFragment", as the onboarding host's set-up adds it (BindingLambda kind 11, set
 * aside with that host, OnboardingFragment, which no file declares): once, while neither that page nor
 * the search page is attached. The page lists the topics and ends onboarding (MainTopics.kt).
 */
class OnboardingContainerFragment : BaseFragment(R.layout.activity_onboarding_container) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tags = listOf("OnboardingMainTopicsFragment", "OnboardingSearchTopicsFragment")
        if (tags.none { childFragmentManager.findFragmentByTag(it) != null }) {
            childFragmentManager.beginTransaction().add(view.id, MessageHandlingFragment(), "OnboardingMainTopicsFragment").commit()
        }
    }
}
