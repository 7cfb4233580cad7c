package unnamed

/** An entry that is marked once handled. */
class FlaggedEntry {
    @JvmField
    var handled: Boolean = false
}
