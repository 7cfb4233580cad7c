package unnamed

/**
 * The search settings the All Sport tab shows with its loaded content: whether search is on, the
 * integrated search page's url (the remote config's search section) and the page settings. The
 * page settings' type is not shown in the tree.
 */
data class SearchSettings(val enabled: Boolean, val integratedUrl: String, val pageSettings: Any?)
