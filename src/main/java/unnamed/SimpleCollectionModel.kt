/*
 * Data model passing an optional header and promos to BaseCollectionModel.
 */
package unnamed

data class SimpleCollectionModel(
    @JvmField val header: CollectionHeaderModel?,
    @JvmField val promos: ArrayList<*>
) : BaseCollectionModel(header, promos)
