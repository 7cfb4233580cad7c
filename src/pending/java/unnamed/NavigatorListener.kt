package unnamed

/**
 * The content root navigator's entry in [ListenerRegistry] (kind 1, made by ScreenSetupAction kind
 * 0); the navigator keeps it as its sessionHandle so the next set-up can take it out again.
 */
class NavigatorListener(@JvmField val navigator: NavigationViewModel, @JvmField val kind: Byte)
