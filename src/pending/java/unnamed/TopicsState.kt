package unnamed

/** The followed topics as the topic editors are told them (DispatchFunction12 kinds 27 and 28 hand it to EditTopicsPresenter.update, the others to TopicsFollowViewModel.onTopicsChanged). Handed in; no member of it is read in the tree. */
interface TopicsState
