package unnamed

/*
 * The role contracts TopicMapper (a merged class) lists as supertypes. No other file of the
 * cluster implements or calls them, so each holds the TopicMapper override whose name fits it.
 */

/** Loads a value from its source: TopicMapper maps a topic response to the topic page. */
interface SourceLoader {
    fun invoke(o: Any?): Any?
}

/** Adds two numbers (TopicMapper: as doubles). */
interface SumReducer {
    fun sumDoubles(o: Any?, o2: Any?): Any
}

/** Resets what it holds. */
interface ReleaseStrategy {
    fun reset()
}

/** Whether the role is supported here. */
interface SupportedCheck {
    fun isSupported(): Boolean
}

/** The default value and the initial state of a role (TopicMapper: 0.0, and an empty topic state). */
interface DefaultsProvider {
    fun defaultValue(): Any

    fun createState(): Any
}

/** Hands out ids in sequence (TopicMapper: the notification ids, seeded from the clock). */
interface SequenceIdProvider {
    fun nextId(): Int
}

/** Gives the value it provides each time it is asked (TaggedHolder2: a new sync repository). */
interface ValueProvider {
    fun get(): Any?
}
