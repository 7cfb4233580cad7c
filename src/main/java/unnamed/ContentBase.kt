package unnamed

/**
 * A base class the shrinker merged several classes onto: each subclass hands it the one value it
 * is built around (a card layout its topic's link, a helper its context or database handle), kept
 * in [base].
 */
open class ContentBase(@JvmField val base: Any?)
