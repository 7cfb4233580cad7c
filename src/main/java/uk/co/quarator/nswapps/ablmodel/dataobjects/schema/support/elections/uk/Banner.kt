/*
 * Describes a regional election banner with a heading and a required Scoreboard, plus optional
 * subheading, change label, link buttons, winner flash and explainer.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.uk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.common.Explainer

/**
 * Only region, heading and scoreboard have no default, so decoding fails when any of them is
 * missing; each other property falls back to null.
 */
@SerialName("Banner")
@Serializable
data class Banner(
    val region: String,
    val heading: String,
    val subheading: String? = null,
    val resultsChangeLabel: String? = null,
    val livePageLinkButton: LinkButton? = null,
    val resultsPageLinkButton: LinkButton? = null,
    val winnerFlash: WinnerFlash? = null,
    val scoreboard: Scoreboard,
    val explainer: Explainer? = null
)
