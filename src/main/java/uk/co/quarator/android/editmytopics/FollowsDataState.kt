package uk.co.quarator.android.editmytopics

/**
 * The state of the followed-topics data that the edit-topics screens show: the search results
 * list and the reorder list are updated from it. FollowReorderPresenter's updateFromViewModel
 * takes this type (its JVM descriptor names it) under the name ReorderEvent; its states (a loaded
 * list with its source...) are not shown here as subtypes.
 */
interface FollowsDataState
