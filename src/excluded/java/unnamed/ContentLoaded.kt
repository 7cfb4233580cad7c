package unnamed

data class ContentLoaded(
    val featuredContent: ContentLoadedItem,
    val atoZContent: ContentLoadedItem,
    val premiereLeagueContent: List<ContentCollection>,
    val scrollToTop: Boolean,
    val searchConfig: SearchConfig,
) : AllSportUiState() {

    /**
     * Only the scroll flag changes. All loaded content and the search config are kept.
     */
    fun copyWithScrollToTop(newScrollToTop: Boolean): ContentLoaded =
        copy(scrollToTop = newScrollToTop)
}
