package unnamed

import kotlinx.parcelize.Parcelize

/** Opens the side menu (the `menu:` instruction). */
@Parcelize
data object MenuRoute : Route("menu:")
