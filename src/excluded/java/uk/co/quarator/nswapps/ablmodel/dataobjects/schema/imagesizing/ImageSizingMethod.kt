/*
 * Sealed root that lets kotlinx.serialization encode and decode the variants polymorphically by
 * discriminator.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface ImageSizingMethod
