package unnamed

/** The fixture card style of the fixture status with ordinal 4 (CardMapper.buildMatchCards). */
object FifthStatusStyle
