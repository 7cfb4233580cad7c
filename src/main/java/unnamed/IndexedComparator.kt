package unnamed

/**
 * Orders the teams of a fixture by their place on the card (CardMapper: kind 22). The kind is the
 * merged class's role byte; the other kinds are built only by library copies outside the build.
 */
class IndexedComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (a as FixtureGroup.Team).index.compareTo((b as FixtureGroup.Team).index)
}
