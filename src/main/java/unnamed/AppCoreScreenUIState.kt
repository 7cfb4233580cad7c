/*
 * Immutable screen state: whether it is refreshing and which content type it shows.
 */
package unnamed

data class AppCoreScreenUIState(val isRefreshing: Boolean, val screenContentType: ScreenContentType)
