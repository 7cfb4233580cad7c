package unnamed

/**
 * The content a content screen shows (ContentFragment.contentState, read by DispatchLambda kind 11
 * and drawn under a column; TextFieldComposables.contentItem draws one item). Its fields are not
 * read anywhere in the tree: what it holds is not shown.
 */
interface ContentModel
