package unnamed

/**
 * The sink TaskDispatcher kind 0 writes 0 to before running its action (nothing in the tree makes
 * that kind): it keeps the last value written. What reads it is not shown.
 */
class SinkImpl : Sink {
    @JvmField
    var value: Int = 0

    override fun write(value: Int) {
        this.value = value
    }
}
