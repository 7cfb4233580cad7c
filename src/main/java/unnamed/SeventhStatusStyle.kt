package unnamed

/** The fixture card style of the fixture status with ordinal 6 (CardMapper.buildMatchCards). */
object SeventhStatusStyle
