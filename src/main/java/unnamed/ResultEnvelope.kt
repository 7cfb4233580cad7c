package unnamed

/** A request's outcome as handed to ResultCallback6: the result value, null when there is none. */
class ResultEnvelope(@JvmField val result: Any?)
