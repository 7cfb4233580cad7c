package unnamed

/**
 * The content store that ArticleSearchController kind 2 refreshes on its timer. It is handed in
 * (nothing in the tree makes one), so how it refreshes is its implementer's.
 */
interface ContentStore {
    fun refresh()
}
