package unnamed

import kotlinx.parcelize.Parcelize

/** The app settings screen (the `settings:` instruction). */
@Parcelize
data object SettingsRoute : Route("settings:")
