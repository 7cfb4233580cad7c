package unnamed

/**
 * A holder the shrinker merged from several small one-value holders; the kind byte says which
 * (18 holds the SpringStreams instance the stream tracker reads, 7 a query program's empty
 * start value). Its callers only build it and read or set the held value.
 */
class MultiTypeHolder(@JvmField var value: Any?, @JvmField val kind: Byte) {

    constructor(kind: Byte) : this(null, kind)

    /** The held value alone (NavigationViewModel keeps its io dependency so); the kind is not shown there. */
    constructor(value: Any?) : this(value, 0)
}
