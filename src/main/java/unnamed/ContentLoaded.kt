/*
 * Sport UI state for loaded content, carrying a search config and a scroll-to-top flag;
 * copyWithScrollToTop changes only the flag, and the companion exposes the same copy as a static
 * method.
 */
package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.SearchConfig

data class ContentLoaded(
    val featuredContent: ContentLoadedItem,
    val atoZContent: ContentLoadedItem,
    val premiereLeagueContent: List<ContentCollection>,
    val scrollToTop: Boolean,
    val searchConfig: SearchConfig,
) : AllSportUiState() {

    /**
     * Returns a new instance and leaves the receiver unchanged.
     */
    fun copyWithScrollToTop(newScrollToTop: Boolean): ContentLoaded =
        copy(scrollToTop = newScrollToTop)

    companion object {
        /** The same copy in the static form CaseInvokeFunction kind 0 calls it. */
        @JvmStatic
        fun copyWithScrollToTop(state: ContentLoaded, newScrollToTop: Boolean): ContentLoaded =
            state.copyWithScrollToTop(newScrollToTop)
    }
}
