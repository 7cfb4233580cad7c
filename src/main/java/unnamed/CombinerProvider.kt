package unnamed

/** Gives the combiner of timed values: its empty value and how two values combine. */
interface CombinerProvider {
    fun combiner(): EntryCombiner

    /** Combines two values; [empty] is the value that changes nothing. */
    interface EntryCombiner {
        fun empty(): Any?

        fun combine(left: Any?, right: Any?): Any?
    }
}
