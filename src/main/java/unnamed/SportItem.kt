package unnamed

/**
 * An item ArticleSearchController kind 4 saves as a follow: onboarding's topics (OnboardingViewModel hands its
 * TopicState list to the host's submitItems under the name sendNonBlankTerms).
 */
typealias SportItem = TopicState
