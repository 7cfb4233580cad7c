package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

/**
 * A badge of a kind this model does not know, decoded by its serial name (the Badge serializer of
 * BadgeSerializerProvider registers it as an object between ORDERED and VIDEO). It carries no
 * data; the badge mapping (JsonUtils.mapBadges) drops it. Its brand is not in the payload: it
 * reads as DEFAULT.
 */
@Serializable
data object UnrecognisedBadge : Badge {
    override val brand: Brand
        get() = Brand.DEFAULT
}
