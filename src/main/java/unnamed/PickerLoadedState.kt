/*
 * The loaded state of a paged picker: its pages, its controls state, whether the swipe hint and
 * back button are shown, and the page index the pager starts on.
 */
package unnamed

data class PickerLoadedState(
    val pages: ArrayList<PickerPage>,
    val controlsState: ControlsState,
    val swipeHintDisplayed: Boolean,
    override val backButtonDisplayed: Boolean,
    val initialPagerIndex: Int
): PagesState() {
    /**
     * The output is named Loaded rather than after the class, as in Loaded(pages=[...], ...,
     * initialPagerIndex=0).
     */
    override fun toString(): String =
        "Loaded(pages=" + pages + ", controlsState=" + controlsState + ", swipeHintDisplayed=" + swipeHintDisplayed +
            ", backButtonDisplayed=" + backButtonDisplayed + ", initialPagerIndex=" + initialPagerIndex + ")"
}
