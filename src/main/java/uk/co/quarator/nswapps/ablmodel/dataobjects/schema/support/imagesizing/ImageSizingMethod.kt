package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import kotlinx.serialization.Serializable

/** How images should be sized for this content. */
@Serializable
public sealed interface ImageSizingMethod
