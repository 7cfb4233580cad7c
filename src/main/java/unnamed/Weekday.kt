package unnamed

/**
 * The day of a head-to-head match.
 */
enum class Weekday {
    MON,
    TUE,
    WED,
    THU,
    FRI,
    SAT,
    SUN,
}
