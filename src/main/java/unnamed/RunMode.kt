package unnamed

/** How the query engine runs a submitted task. */
enum class RunMode {
    STANDARD,
}
