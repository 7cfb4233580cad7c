package unnamed

/**
 * How the election count grid lays out its entries (ComposeLambda4 kind 5): the entries shown
 * ([a], at most twelve), whether they wrap onto two rows ([b]), whether cells use the value labels
 * instead of the labels ([c]), and how many cells go in one row ([d]).
 */
class CountGridLayout(
    @JvmField val a: List<*>,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: Int
)
