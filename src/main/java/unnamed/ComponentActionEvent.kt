package unnamed

/** A user action on a page component, heard by the topic page's view model (Combiner.attach). */
class ComponentActionEvent(@JvmField val action: Any?) : Transaction2
