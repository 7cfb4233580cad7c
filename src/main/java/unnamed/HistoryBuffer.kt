package unnamed

/**
 * A message history that MultiTypeHolder2 replays before its parent's messages (getMessages). It is
 * handed in (MultiTypeHolder2(d, e)); nothing in the tree makes one, so its members are its
 * implementer's: [cursor] is the index of the newest entry (negative when there is none), [entries]
 * the entries kept, oldest first.
 */
interface HistoryBuffer {
    val cursor: Int
    val entries: List<Any?>

    /** The entry at [index] of [entries]. */
    fun entryAt(index: Int, entries: List<Any?>): Any?
}

/** Replays a [HistoryBuffer]. */
object HistoryReplay {
    /**
     * The entries up to [index] (the newest one, [newest]), oldest first; with a [limit], only the
     * last [limit] of them.
     */
    @JvmStatic
    fun replay(buffer: HistoryBuffer, limit: Int?, index: Int, newest: Any?): List<Any?> {
        val upTo = buffer.entries.take(index + 1)
        return if (limit != null) upTo.takeLast(limit) else upTo
    }
}
