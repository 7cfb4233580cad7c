package unnamed

/** A value handed from one thread to another. */
class ResultBox(@JvmField var value: Any?)
