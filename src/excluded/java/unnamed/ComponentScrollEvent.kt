/*
 * Pairs scroll info with the click-stream rows tracked alongside it.
 */
package unnamed

data class ComponentScrollEvent(
    val scrollInfo: ScrollInfo,
    val trackedEvents: List<out IClickStreamRowContent?>,
) : IMediaPreferencesManagerTemp
