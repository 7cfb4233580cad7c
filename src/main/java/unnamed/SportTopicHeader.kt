/*
 * Immutable value holding a sport topic's name, optional description and badge image, link and
 * uasResourceId.
 */
package unnamed

import uk.co.quarator.android.sportdatamodule.api.models.SportImageSource

data class SportTopicHeader(
    val name: String,
    val description: String?,
    val badgeImage: SportImageSource?,
    val link: SportLink,
    val uasResourceId: String
)
