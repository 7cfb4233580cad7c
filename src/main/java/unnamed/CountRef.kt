package unnamed

/** A counter a lambda resets: the retry count of a configuration request (TaggedCallback builds it as BoxHolder(0); DispatchFunction kind 25 resets it on success). */
class CountRef(@JvmField var count: Int = 0)
