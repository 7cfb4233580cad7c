package unnamed

/** Holds an element (ProviderFactory kind 15 describes it when it is an ElementInfo). */
class ElementHolder(@JvmField val element: Any?)

/** An element that can describe itself (for accessibility: ProviderFactory kind 15). */
interface ElementInfo {
    fun describe(): Any?
}
