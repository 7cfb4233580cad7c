package unnamed

/** Where a curation screen was asked to go: a deep link, or nowhere in particular. */
sealed interface NavigationTarget
