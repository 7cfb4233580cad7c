package unnamed

/** The fixture card style of the fixture status with ordinal 0 (CardMapper.buildMatchCards). */
object FirstStatusStyle
