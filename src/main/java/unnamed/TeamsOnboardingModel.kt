package unnamed

/**
 * The teams onboarding screen's view model as SwitchedAction kind 21 reads it when onboarding
 * completes (another version than the cluster's OnboardingViewModel, which keeps topic states;
 * SwitchedAction reaches this one through an import alias). Nothing in the tree
 * builds kind 21, so the model is handed in: an interface with the members read.
 */
interface TeamsOnboardingModel {
    /** The teams offered, each selected or not and visible or not. */
    val teamItems: List<OnboardingTeamItem>

    /** The analytics completion is tracked with. */
    val analytics: OnboardingAnalytics

    /** Saves the follows chosen on onboarding. */
    val followManager: OnboardingFollowManager
}

/** Saves follows: the cheering and the other followed teams, where the change came from and the page. */
interface OnboardingFollowManager {
    fun saveFollows(cheeringTeams: List<*>, teams: List<*>, origin: EventOrigin, pageName: String)
}
