package unnamed

/** The base SharedBaseView extends; SharedBaseView hands it null. */
abstract class ViewBase(@JvmField val source: Any?)
