package unnamed

/** The part of the app's API a reported request failure belongs to. */
enum class ApiArea { TOPICS }
