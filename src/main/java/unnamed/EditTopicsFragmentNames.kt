package unnamed

import uk.co.quarator.android.editmytopics.FollowsDataState

// EditTopicsFragment's names (another version of the screen) for the presenter's and view
// model's members it clears when its view is destroyed.

/** The presenter's view model. */
val EditTopicsPresenter.model: TopicsFollowViewModel
    get() = viewModel

/** The follows-data observable the presenter's listeners are registered on: the toggle control. */
val TopicsFollowViewModel.followsStore: ToggleControl
    get() = toggleControl

/** The UI state listener the presenter registers (uiStateObserver). */
var TopicsFollowViewModel.stateListener: ((UiState) -> Unit)?
    get() = uiStateObserver
    set(value) {
        uiStateObserver = value
    }

/** The search results listener the presenter registers (searchResultsListener). */
var TopicsFollowViewModel.searchResults: ((FollowsDataState) -> Unit)?
    get() = searchResultsListener
    set(value) {
        searchResultsListener = value
    }
