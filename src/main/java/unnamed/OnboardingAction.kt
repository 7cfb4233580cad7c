package unnamed

/**
 * An action the onboarding view model is asked to run (AdSdkManager.showLoadedState dispatches kind
 * 0 once the onboarding page's Continue shows its progress): the page's presenter takes it from the view
 * model (TopicsLambdas kind 0) and ends onboarding.
 */
class OnboardingAction(
    @JvmField val viewModel: OnboardingViewModel,
    @JvmField val kind: Byte,
)
