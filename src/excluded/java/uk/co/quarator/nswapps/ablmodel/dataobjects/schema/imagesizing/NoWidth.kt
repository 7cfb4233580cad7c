/*
 * Variant with no fields, encoded under the name NO_WIDTH.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being an object, every decode returns this one shared instance.
 */
@Serializable
@SerialName("NO_WIDTH")
@Keep
object NoWidth : ImageSizingMethod
