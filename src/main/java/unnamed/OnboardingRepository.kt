package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The onboarding host that OnboardingViewModel and OnboardingCallback know as
 * ArticleSearchController (another class's name: they reach this one through an import alias,
 * DECISIONS 3). AppViewModelFactory hands it in as dependencies.onboardingRepository; nothing in
 * the tree makes one, so its members are its implementer's. It is the coroutine scope onboarding's
 * finishing step runs in; [scope] is the home screen resumed when onboarding closes, [source] the
 * topics' constraints (OnboardingCallback) or the follows sender (OnboardingViewModel), [context]
 * the message dispatcher onboarding's end is told to.
 */
interface OnboardingRepository : CoroutineScope {
    val scope: Any?
    val source: Any?
    val context: Any?

    /** Sends the onboarding topics' follows (blank ids left out, as ArticleSearchController.submitItems does), then runs [onComplete]. */
    suspend fun sendNonBlankTerms(topics: List<TopicState>, onComplete: () -> Any?)
}
