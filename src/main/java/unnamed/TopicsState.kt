package unnamed

/**
 * The followed topics as the topic editors are told them: DispatchFunction12 kinds 27 and 28 hand it to
 * EditTopicsPresenter.update, the others to TopicsFollowViewModel.onTopicsChanged. These kinds are the
 * compiled bound references that EditTopicsPresenter registers on the view model's follows-data observable,
 * so the value is the follows-data state those listeners take.
 */
typealias TopicsState = uk.co.quarator.android.editmytopics.FollowsDataState
