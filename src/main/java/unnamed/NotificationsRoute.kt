package unnamed

import kotlinx.parcelize.Parcelize

/** The screen that manages alert subscriptions (the `push:` instruction). */
@Parcelize
data object NotificationsRoute : Route("push:")
