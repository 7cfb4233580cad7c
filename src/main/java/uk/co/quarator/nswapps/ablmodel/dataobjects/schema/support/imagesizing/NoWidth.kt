/*
 * Stateless NO_WIDTH image-sizing variant; as an object it has one shared instance.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NO_WIDTH")
public object NoWidth : ImageSizingMethod
