package unnamed

/**
 * A banner card of a themed list (UiHelpers3.CardHeader, shown by the election banner list and by
 * ComposeLambda2's colour item): its title [b], the detail [f] its accessibility label adds, and an
 * optional coloured badge [e] that shows instead of the title. The other fields the card's detail
 * row reads are not shown.
 */
open class avc(@JvmField val b: String, @JvmField val e: si3?, @JvmField val f: Any?)
