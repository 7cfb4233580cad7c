package unnamed

/** A page-tracker call on the tracker that AttributeReader wraps (its second field): kind 5 sets the title. */
class StringUpdate(
    @JvmField val owner: AttributeReader,
    @JvmField val value: String?,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        (owner.second as PageTracker).setTitle(value)
    }
}
