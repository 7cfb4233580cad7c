package unnamed

/**
 * The All Sport tab's router (SearchViewModel2.router). The view model opens routes through its
 * AttributeReader and its navigation callback; nothing in the tree calls a member of the router.
 */
interface SearchRouter
