package unnamed

/**
 * The sink TaskDispatcher kind 0 writes 0 to before running its action (nothing in the tree makes
 * that kind). What reads the value is not shown, so none is kept.
 */
class SinkImpl : Sink {
    override fun write(value: Int) {
    }
}
