package unnamed

import uk.co.quarator.android.editmytopics.FollowsDataState

/**
 * What the search screens show: the search tab's bar and results (SearchIdle, SearchLoading,
 * SearchStateDefault, SearchStateTyping, SearchStateHidden, SearchStateResults, SearchStateError) and
 * the edit-topics search ([Active]: a term with its results restored on return).
 */
interface SearchUiState {
    /** A search under way on the edit-topics screen: the term typed and the follow results shown. */
    data class Active(val searchTerm: String, val followsDataState: FollowsDataState) : SearchUiState
}
