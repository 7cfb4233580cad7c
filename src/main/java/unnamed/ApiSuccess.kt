package unnamed

/** A successful API body. */
class ApiSuccess(@JvmField val value: Any?)
