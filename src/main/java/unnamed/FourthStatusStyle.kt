package unnamed

/** The fixture card style of the fixture status with ordinal 3 (CardMapper.buildMatchCards). */
object FourthStatusStyle
