package unnamed

/**
 * One cell of the election count grid (ComposeLambda4 kind 5 measures and lays out at most 12 of
 * them; CountCells draws each): the party's label [a], its shorter value label [b], its count [e]
 * and its change since the last election [g] (0 shows "-", otherwise its size beside an icon). The
 * grid reads no other field.
 */
class CountEntry(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val e: Int,
    @JvmField val g: Int
)
