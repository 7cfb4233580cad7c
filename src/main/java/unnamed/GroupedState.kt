package unnamed

/** The user's My Sport items grouped for the edit screen, or none. */
sealed interface GroupedState
