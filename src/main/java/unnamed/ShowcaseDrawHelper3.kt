package unnamed

import uk.co.quarator.android.sportdatamodule.dataitems.models.TabUrlsConfig

/**
 * The preference store behind the app's URL preferences, as onboarding reads it (OnboardingCallback
 * takes the My Sport tab's URL from its tabs config). Handed in; nothing in the tree makes one.
 */
interface ShowcaseDrawHelper3 {
    fun getTabsConfig(): TabUrlsConfig
}
