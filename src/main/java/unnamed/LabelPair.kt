package unnamed

/** A label's title and its accessibility description, as ComposeLambda2's accessible label reads them. */
class LabelPair(@JvmField val title: String?, @JvmField val description: String?)
