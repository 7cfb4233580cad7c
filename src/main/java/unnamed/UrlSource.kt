package unnamed

/**
 * Where the tab URLs come from: the remote config holder (AppClientHolder.sectionUrls(), the current
 * remote config's tab section). UrlPreferences.source hands it to the tab list (ValueMapper2 kind 20).
 */
typealias UrlSource = AppClientHolder
