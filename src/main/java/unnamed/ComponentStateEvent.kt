/*
 * A key and value string pair sent as an Observer3 event.
 */
package unnamed

data class ComponentStateEvent(
    val key: String,
    val value: String,
) : Observer3
