package unnamed

/** Thrown by ProfileSessionHandler.handleResult for a profile result of no known type (the code is 0 there). */
class ps7(@JvmField val code: Int) : IllegalStateException("Unexpected profile result ($code)")
