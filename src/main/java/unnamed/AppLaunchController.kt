package unnamed

/**
 * Picks what the launch screen shows and moves between its screens. The current app has one
 * screen to pick, the content; the messages of the screens under it lead back to it.
 */
class AppLaunchController(val fragment: AppEnabledFragment) {

    init {
        decideScreenToShow()
    }

    fun decideScreenToShow() {
        fragment.showContent()
    }

    fun navigateToContent() {
        fragment.showContent()
    }

    /** The content root takes Home messages: it goes back to the Home tab. */
    fun navigateToHome() {
        fragment.getMessageHandler().sendToChild(HomeMessage, "ContentRootFragment")
    }

    fun navigateToMainScreen() {
        navigateToHome()
    }

    /** What's New was closed: the launch screen goes on to the screen it would show next. */
    fun navigateToWhatsNew() {
        decideScreenToShow()
    }
}
