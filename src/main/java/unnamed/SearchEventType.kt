package unnamed

/** The search analytics events the search tab sends. */
enum class SearchEventType {
    SearchStarted,
    SearchBarTapped,
    SearchBarCleared,
    ResultServed,
    ResultTapped
}
