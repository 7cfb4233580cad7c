package unnamed

/**
 * The content store that ArticleSearchController kind 2 refreshes on its timer: the first commit's
 * Refreshable (handed in; nothing in the tree makes one).
 */
typealias ContentStore = Refreshable
