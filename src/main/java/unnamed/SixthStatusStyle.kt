package unnamed

/** The fixture card style of the fixture status with ordinal 5 (CardMapper.buildMatchCards). */
object SixthStatusStyle
