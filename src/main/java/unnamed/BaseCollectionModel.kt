package unnamed

/** A collection of promos under an optional header (SimpleCollectionModel is one, holding both). */
open class BaseCollectionModel(header: CollectionHeaderModel?, promos: ArrayList<*>)
