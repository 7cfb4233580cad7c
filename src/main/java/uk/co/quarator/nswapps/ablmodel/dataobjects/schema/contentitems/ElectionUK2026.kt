/*
 * An election content item with a title, its accessible description, a logo and banners;
 * preselectedBannerIndex may be left out and is then null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.uk.Banner
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as Serializable2

/**
 * In polymorphic ContentItem serialization, the SerialName below is the type discriminator.
 */
@Serializable2
@SerialName("ElectionUK2026")
data class ElectionUK2026(
    val title: String,
    val titleAccessibleDescription: String,
    val logoImage: Image,
    val banners: List<Banner>,
    val preselectedBannerIndex: Int? = null,
) : ContentItem
