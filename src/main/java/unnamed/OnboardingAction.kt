package unnamed

/**
 * An action the onboarding view model is asked to run (AdSdkManager.showLoadedState dispatches kind
 * 0 once the player shows its loaded state). What the view model does with each kind is not shown
 * in the tree.
 */
class OnboardingAction(
    @JvmField val viewModel: OnboardingViewModel,
    @JvmField val kind: Byte,
)
