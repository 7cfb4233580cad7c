package unnamed

/**
 * The state of the short-video page picker (ViewModelState's state): PickerLoadedState holds its
 * pages once loaded; each state says whether the back button shows.
 */
abstract class PagesState {
    abstract val backButtonDisplayed: Boolean
}

/** The picker's state under its shrunk name (SwitchTask kind 15 casts its target to it). */
typealias gxc = PagesState

/** One page of the picker (PickerLoadedState.pages); what a page holds is not shown. */
interface PickerPage

/** The state of the picker's playback controls (PickerLoadedState.controlsState); not shown. */
interface ControlsState
