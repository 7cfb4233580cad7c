/*
 * Models a hero promotion for kotlinx.serialization: a required title and link, with optional
 * synopsis, image, colour, badges and buttons. Each button pairs an Action (what tapping it does)
 * with a Presentation (how it is shown). Both are sealed interfaces, so decoding picks the subtype
 * from its SerialName discriminator. Optional fields that are absent decode to null or an empty
 * list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Product
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge

@Serializable
@SerialName("HeroPromo")
data class HeroPromo(
    val title: String,
    val synopsis: String? = null,
    val link: Link,
    val image: Image? = null,
    val primaryColour: String? = null,
    val badges: List<Badge> = emptyList(),
    val buttons: List<HeroButton> = emptyList(),
) {
    @Serializable
    data class UasPayloadData(
        val resourceDomain: String,
        val resourceType: String,
        val resourceId: String,
    )

    /**
     * A "LINK_BUTTON_ACTION" discriminator decodes to LinkAction. For UasAction, trackedEvents has
     * no default, so it must be present even when empty.
     */
    @Serializable
    sealed interface Action {
        @Serializable
        @SerialName("LINK_BUTTON_ACTION")
        data class LinkAction(val link: Link) : Action

        @Serializable
        @SerialName("UAS_BUTTON_ACTION")
        data class UasAction(
            val activity: String,
            val uasPayloadData: UasPayloadData,
            val trackedEvents: List<TrackedEvent>
        ) : Action
    }

    @Serializable
    sealed interface Presentation {
        @Serializable
        @SerialName("DEFAULT_BUTTON_PRESENTATION")
        data class DefaultPresentation(val title: String, val product: Product? = null) : Presentation

        /**
         * These objects carry no fields, so the discriminator alone selects them.
         */
        @Serializable
        @SerialName("TRAILER_BUTTON_PRESENTATION")
        data object TrailerPresentation : Presentation

        @Serializable
        @SerialName("VIEW_MORE_BUTTON_PRESENTATION")
        data object ViewMorePresentation : Presentation

        @Serializable
        @SerialName("WATCHLIST_BUTTON_PRESENTATION")
        data object WatchlistPresentation : Presentation

        @Serializable
        @SerialName("WATCH_LIVE_BUTTON_PRESENTATION")
        data object WatchLivePresentation : Presentation

        @Serializable
        @SerialName("WATCH_NOW_BUTTON_PRESENTATION")
        data object WatchNowPresentation : Presentation
    }

    @Serializable
    @SerialName("HeroButton")
    data class HeroButton(
        val action: Action,
        val presentation: Presentation,
    )
}
