package unnamed

/** The fixture card style of the fixture status with ordinal 1 (CardMapper.buildMatchCards). */
object SecondStatusStyle
