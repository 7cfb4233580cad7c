package unnamed

/**
 * What routes that leave the app need (NavigationViewModel.logger): ActionDispatcher3 opens the
 * route types in [externalTypes] outside the stack (browser, settings, notifications, feedback,
 * debug, full-screen video) through it, and the feedback route hands it on as the feedback request
 * (LambdaDispatcher2 kind 17 reads [appDetails], [sender] and [navigator]).
 */
class RouteLogger(
    @JvmField val appDetails: Any?,
    @JvmField val sender: Any?,
    @JvmField val navigator: Any?
) {
    companion object {
        /** The route types ActionDispatcher3 opens outside the app's own stack. */
        @JvmField
        val externalTypes: List<Any> = listOf(
            ChildBrowser::class,
            InAppUrlRoute::class,
            SettingsRoute::class,
            NotificationsRoute::class,
            ExternalUrlRoute::class,
            FeedbackOptions::class,
            ToggleNotificationsRoute::class,
            GroupNotificationRoute::class,
            DebugRoute::class,
            FullscreenVideo::class
        )
    }
}
