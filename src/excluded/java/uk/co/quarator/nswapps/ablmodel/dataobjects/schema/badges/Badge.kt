/*
 * Sealed root for badge variants, decoded polymorphically by serial name; every variant carries a
 * brand.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand

@Keep
@Serializable
sealed interface Badge {
    val brand: Brand
}
