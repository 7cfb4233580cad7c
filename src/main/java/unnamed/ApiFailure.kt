package unnamed

/** A failed API body: its error. */
class ApiFailure(@JvmField val value: Any?)
