package unnamed

/**
 * An item of a topic page's content list (HeadToHeadData, TextData, TimestampData...), which the
 * page renders by its type.
 */
interface Topic2
