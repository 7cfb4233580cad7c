package unnamed

/**
 * The all-sport screen's list tabs in their order (DispatchFunction12 kind 3, SearchViewModel2's
 * onPageChange, tracks them by ordinal): featured, A to Z, teams.
 */
enum class ListTab {
    FEATURED,
    A_TO_Z,
    TEAMS
}
