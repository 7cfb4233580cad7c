package unnamed

import kotlinx.parcelize.Parcelize

/** The debug tools; a production build only logs it. */
@Parcelize
data object DebugRoute : Route("debug:")
