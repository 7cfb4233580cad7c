package unnamed

/**
 * An action that carries the components it acts on (each with its type name and value) and where
 * it came from. TopicPageViewModel opens the first media, link or follow button among the values,
 * and a video item by its type.
 */
class ComponentsAction(
    @JvmField val items: List<Item>,
    @JvmField val source: Any?,
) {
    /** One component of the action: its type name and its value. */
    class Item(
        @JvmField val type: String,
        @JvmField val value: Any?,
    )
}
