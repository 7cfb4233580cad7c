/*
 * Data holder that passes its nullable header and promo list straight to the base collection
 * model.
 */
package unnamed

import java.util.ArrayList
import unnamed.BaseCollectionModel as CollectionModel

data class HierarchicalCollectionModel(
    val header: CollectionHeaderModel?,
    val promos: ArrayList<CollectionPromoModel>
) : CollectionModel(header, promos)
