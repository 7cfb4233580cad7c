package unnamed

/** The fixture card style of the fixture status with ordinal 2 (CardMapper.buildMatchCards). */
object ThirdStatusStyle
