package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

/**
 * A [Badge] is tied to a [Brand].
 *
 * Implementations are told apart by their serial name:
 * - VIDEO: [VideoBadge.duration]
 * - LIVE: [LiveBadge.text]
 * - ORDERED: [OrderedBadge.text]
 * - AUDIO: [AudioBadge.duration]
 * - GALLERY: [GalleryBadge.text]
 * - BREAKING: [BreakingBadge.text]
 * - an unknown kind: [UnrecognisedBadge], which carries no data
 */
@Serializable
sealed interface Badge {
        /**
         * Every badge variant must supply a brand. It is the only field the sealed interface
         * requires of all six.
         */
        val brand: Brand
}
