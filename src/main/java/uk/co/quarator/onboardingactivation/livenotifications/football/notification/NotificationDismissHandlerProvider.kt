package uk.co.quarator.onboardingactivation.livenotifications.football.notification

import com.urbanairship.Airship
import unnamed.NotificationDismissHandler

/** Gives the football live-update receivers the push SDK's analytics component. */
class NotificationDismissHandlerProvider {
    fun provide(): NotificationDismissHandler = Airship.shared().requireComponent(NotificationDismissHandler::class.java)
}
