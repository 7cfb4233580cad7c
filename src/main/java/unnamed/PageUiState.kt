package unnamed

/** The UI state of one page of the short-form video pager. */
interface PageUiState
