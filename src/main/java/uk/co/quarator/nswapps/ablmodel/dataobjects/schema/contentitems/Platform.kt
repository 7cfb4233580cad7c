package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.Serializable

/**
 * The network a SocialEmbed comes from. The mapper reads it by declaration order.
 */
@Serializable
enum class Platform {
    TWITTER,
    INSTAGRAM,
    FACEBOOK,
    UNKNOWN,
}
