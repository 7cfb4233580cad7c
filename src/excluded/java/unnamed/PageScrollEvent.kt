/*
 * Pairs scroll information with a list of tracked events.
 */
package unnamed

internal data class PageScrollEvent(
    val scrollInfo: ScrollInfo,
    val trackedEvents: List<Any?>
) : Observer3
