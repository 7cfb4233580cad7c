package unnamed

/** A counter a lambda resets. */
class CountRef {
    @JvmField
    var count: Int = 0
}
