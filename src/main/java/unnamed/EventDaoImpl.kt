package unnamed

/** The events table's Room implementation is EventDao itself (it holds the database and its statements). */
typealias EventDaoImpl = EventDao
