package unnamed

/**
 * What SwitchTask's variant 11 reads: it looks [e] up in [d] and gives back the result. Nothing in
 * the tree makes SwitchTask with variant 11, so the holder (and its lookup) is handed in.
 */
interface jf8 {
    val d: Lookup
    val e: Any?

    /** Gives the value kept for a key. */
    fun interface Lookup {
        fun b(key: Any?): Any?
    }
}
