/*
 * Event handler holding four nullable lists, with a text form that names each list field in order.
 */
package unnamed

data class Contact(
    val tags: List<Any?>?,
    val attributes: List<Any?>?,
    val subscriptions: List<Any?>?,
    val channels: List<Any?>?
) : EventHandler() {
    override fun toString(): String =
        "Contact(tags=$tags, attributes=$attributes, subscriptions=$subscriptions, channels=$channels)"
}
