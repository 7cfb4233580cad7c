package unnamed

/**
 * The content root navigator's route observer (kind 1, made by ScreenSetupAction kind 0): in
 * ActionDispatcher3's observers, it hands every dispatched route to the navigator. The navigator
 * keeps it as its registeredListener so the next set-up can take it out again.
 */
class NavigatorListener(@JvmField val navigator: NavigationViewModel, kind: Byte) : RouteObserver(navigator, kind)
