/*
 * Converts schema content objects (links, tracked events, link buttons and images) into the app's
 * own types. mapLink is the core step: mapLinkButton and mapImage both route through it. It reads
 * only the first destination of a link and throws MappingException when there is none or when the
 * presentation cannot be mapped. The MapperContext supplies the named lists that swipe
 * presentations resolve against, so it must hold them before mapping starts. Image sources are
 * mapped in the companion because they need no context.
 */
package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.LegacyPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Product
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.ExactWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.Legacy
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.NoWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.SpecificWidths
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.WidthMultipleOf
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.PortraitShortFormVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.VerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.WebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.UnrecognisedPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.UnrecognisedImageSizingMethod as UnrecognisedImageSizing
import unnamed.Link2 as AppLink
import unnamed.PortraitShortFormVideoPresentation as PortraitShortFormVideoPresentation2
import unnamed.TelemetryEntry as Tracker3
import unnamed.TrackedEvent2 as AppTrackedEvent

class ContentMapper(val context: MapperContext) {
    /**
     * A null link gives null, but a non-null link with no destinations still throws through
     * mapLink.
     */
    fun mapLinkOrNull(link: Link?) = link?.let(this::mapLink)

    fun mapLink(link: Link?): AppLink {
        // Throws when link is null, its destinations are null, or the list is empty. Past this
        // line link is smart-cast to non-null, which the trackers and shareUrl reads below rely
        // on. Any destinations after the first are ignored.
        val firstDestination = link?.destinations?.firstOrNull() ?: throw MappingException()
        val url = firstDestination.url
        val id = firstDestination.id
        val presentation = when (val destinationPresentation = firstDestination.presentation) {
            is LegacyPresentation -> LegacyPresentation2(
                when (val screen = destinationPresentation.screen) {
                    Screen.Default -> ScreenDefaultValue.Default
                    is Screen.Named -> ScreenNamedValue(screen.name)
                    Screen.Other -> ScreenOtherValue.Other
                }
            )
            is SingleRendererPresentation -> SingleRendererVariant(destinationPresentation.canShare)
            is SwipePresentation -> destinationPresentation.run {
                // Swipe items come from the context, not from the destination. For example,
                // extrasId "a" needs a named list whose extrasId is "a"; with no match, or with
                // namedLists null, mapping throws.
                val namedList = context.namedLists
                    ?.find { it.extrasId == extrasId }
                    ?: throw MappingException()
                SwipeVariant(swipeItemId, namedList.extrasId, namedList.items)
            }
            is VerticalVideoPresentation -> VerticalVariant(destinationPresentation.focusedItemIndex)
            is PortraitShortFormVideoPresentation -> destinationPresentation.run {
                PortraitShortFormVideoPresentation2(
                    curationId,
                    itemId
                )
            }
            // Content sources are matched by their declaration order
            is WebPresentation -> when (destinationPresentation.contentSource.ordinal) {
                // 0 gives WebDefaultVariant and 1 gives WebDirectVariant. Any other ordinal throws
                // NoWhenBranchMatchedException, not MappingException.
                0 -> WebDefaultVariant
                1 -> WebDirectVariant
                else -> throw NoWhenBranchMatchedException()
            }
            is UnrecognisedPresentation -> throw MappingException()
        }
        // Each tracker is copied one-for-one as a type/payload pair, and their order is kept.
        return AppLink(
            url = url,
            id = id,
            presentation = presentation,
            trackers = link.trackers.map { Tracker3(it.type, it.payload) },
            shareUrl = link.shareUrl
        )
    }

    /**
     * Null events are dropped, so [a, null, b] yields two events in the same order. Each event's
     * trackers are copied into a new ArrayList.
     */
    fun mapTrackedEvents(events: List<TrackedEvent?>) = events.filterNotNull().map { event ->
        AppTrackedEvent(
            event.event,
            event.trackers.mapTo(ArrayList()) { Tracker3(it.type, it.payload) }
        )
    }

    fun mapLinkButtonOrNull(button: LinkButton?) = button?.let(this::mapLinkButton)

    /**
     * A missing product stays null. The link is mandatory, so a button whose link has no
     * destination makes this throw MappingException.
     */
    fun mapLinkButton(button: LinkButton) = LinkButton2(
        title = button.title,
        product = when (button.product) {
            Product.IPLAYER -> Product2.IPlayer
            Product.NEWS -> Product2.News
            Product.SOUNDS -> Product2.Sounds
            Product.SPORT -> Product2.Sport
            Product.WEATHER -> Product2.Weather
            Product.BITESIZE -> Product2.Bitesize
            null -> null
        },
        link = mapLink(button.link)
    )

    /**
     * A null image yields null. The link and the metadata are each optional and map to null when
     * absent. A styled caption is converted through TextMapper, which shares the same context.
     */
    fun mapImage(image: Image?) = image?.run {
        ImageSourceData(
            source = mapImageSource(source),
            link = ContentMapper(context).mapLinkOrNull(link),
            metadata = metadata?.let { metadata ->
                ImageMetadata2(
                    altText = metadata.altText,
                    caption = metadata.caption,
                    copyrightText = metadata.copyrightText,
                    captionWithStyle = metadata.captionWithStyle?.let { TextMapper(context).mapText(it) }
                )
            }
        )
    }

    companion object {
        @Suppress("NestedBlockDepth")
        fun mapImageSource(source: ImageSource) = source.run {
            ImageSourceValue(
                url = url,
                sizing = when (val sizing = source.sizingMethod) {
                    is ExactWidth -> ImageSizing.ExactWidth(sizing.widthToken)
                    is Legacy -> ImageSizing.Legacy(
                        expectedWidth = sizing.expectsWidth,
                        supportedAspectRatio = sizing.supportedWidths
                    )
                    is NoWidth -> ImageSizing.Unsized
                    is SpecificWidths -> ImageSizing.SpecificWidths(sizing.widthToken, sizing.widths)
                    is UnrecognisedImageSizing -> ImageSizing.Unsized
                    is WidthMultipleOf -> {
                        sizing.run {
                            ImageSizing.WidthMultipleOf(widthToken, multipleOf, min, max)
                        }
                    }
                },
                aspectRatio = source.aspectRatio,
                vectorUrl = source.vectorUrl
            )
        }
    }
}
