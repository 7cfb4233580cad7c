package unnamed

/** The search analytics events the search tab sends. */
enum class SearchEventType {
    SearchStarted,
    SearchBarCleared,
    ResultServed,
    ResultTapped
}
