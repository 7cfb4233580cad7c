/*
 * Pairs image metadata with a sport image source and an optional link.
 */
package unnamed

import uk.co.quarator.android.sportdatamodule.api.models.SportImageSource

data class Image(
    val metadata: ImageMetadataHolder,
    val source: SportImageSource,
    val link: SportLink?
)
