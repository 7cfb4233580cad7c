package unnamed

/**
 * How a card's timestamp reads: long (full dates with the year, long relative forms) or short
 * (two-digit years, short relative forms).
 */
enum class TimestampStyle { LongTimestamp, ShortTimestamp }
