package unnamed

/** The followed-topic row's views: the row binder reads its strings through the row's root. */
typealias LayoutBinding = ViewGroupHolder
