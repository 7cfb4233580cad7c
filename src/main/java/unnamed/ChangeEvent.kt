package unnamed

/** A change a ChangeObserver hears. */
open class ChangeEvent
