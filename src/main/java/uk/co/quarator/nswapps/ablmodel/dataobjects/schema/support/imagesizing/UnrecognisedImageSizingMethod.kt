package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import kotlinx.serialization.Serializable

/**
 * Stands for an image sizing method this model does not know; such an image is mapped as
 * unsized.
 */
@Serializable
data object UnrecognisedImageSizingMethod : ImageSizingMethod
