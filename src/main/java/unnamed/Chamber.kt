package unnamed

/**
 * The chamber a US banner counts.
 */
enum class Chamber {
    SENATE,
    HOUSE,
}
