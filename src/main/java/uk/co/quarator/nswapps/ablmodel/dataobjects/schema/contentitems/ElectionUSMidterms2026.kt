/*
 * Holds a midterm election content item: a title, a logo, banners, two link buttons and an
 * explainer, and any of these may be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.common.Explainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.us.Banner

/**
 * No property has a default, so under default settings each key must still appear in the decoded
 * input, even when its value is null.
 */
@Serializable
@SerialName("ElectionUSMidterms2026")
data class ElectionUSMidterms2026(val title: String?,
                                  val titleAccessibleDescription: String?,
                                  val logoImage: Image?,
                                  val banners: List<Banner>?,
                                  val liveUpdatesButton: LinkButton?,
                                  val fullResultsLinkButton: LinkButton?,
                                  val explainer: Explainer?): ContentItem
