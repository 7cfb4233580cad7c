package unnamed

/** The Home tab's route under the name the tab list gives it. */
typealias HomeDestination = HomepageRoute
