package unnamed

/** The state of the screen session NavigationViewModel keeps as screenState. */
class ScreenSession
